// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher;

public class ClientCommandManager {
	/**
	 * Gives the node itself, not Brigadier's argument builder.
	 */
	public static CommandDispatcher literal(String name) {
		return new CommandDispatcher(name, null);
	}

	public static CommandDispatcher argument(String name, Function<String, Object> type) {
		return new CommandDispatcher(name, type);
	}
}
