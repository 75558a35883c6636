// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ClientPlayConnectionEvents {
	Event<Disconnect> DISCONNECT = new Event<>();

	interface Disconnect {
		/**
		 * Untyped here, whereas Fabric passes the network handler and client.
		 */
		void onPlayDisconnect(Object handler, Object client);
	}
}
