// Stand-in for Minecraft's client: loads the mod, then runs chat commands from standard input.
package net.minecraft;

import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import ixritra.campaigncoremc.Campaigncoremc;
import ixritra.campaigncoremc.CampaigncoremcClient;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class class_310 {
	public static void main(String[] args) {
		new Campaigncoremc().onInitialize();
		new CampaigncoremcClient().onInitializeClient();
		new class_310().method_1514();
	}

	public void method_1514() {
		CommandDispatcher dispatcher = new CommandDispatcher();
		ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				dispatcher.execute(in.nextLine().replaceFirst("^/", ""));
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
		}
		// Disconnect listeners fire only once standard input ends, with a null handler, whereas
		// Fabric passes the client's real network handler.
		ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, this));
	}
}
