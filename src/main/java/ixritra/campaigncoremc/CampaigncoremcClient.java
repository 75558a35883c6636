/*
 * Connects client chat commands and connection events to the static audio player. Leaving a server
 * stops playback. /ccplay takes an id and streams it. /ccvolume sets the level, and the parser
 * rejects values outside 0 to 1. /ccstop ends playback.
 */
package ixritra.campaigncoremc;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

@Environment(EnvType.CLIENT)
public class CampaigncoremcClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		// Stopping here ends the looping daemon thread so audio does not keep playing after
		// leaving a session.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
			CatboxPlayer.stop();
		});

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {

			dispatcher.register(
					ClientCommandManager.literal("ccplay")
							.then(ClientCommandManager.argument("id", StringArgumentType.word())
									.executes(ctx -> {
										String id = StringArgumentType.getString(ctx, "id");
										CatboxPlayer.play(id);
										// Returning 1 reports success to the Brigadier dispatcher.
										return 1;
									}))
			);

			dispatcher.register(
					ClientCommandManager.literal("ccvolume")
							.then(ClientCommandManager.argument("vol", FloatArgumentType.floatArg(0f, 1f))
									.executes(ctx -> {
										float vol = FloatArgumentType.getFloat(ctx, "vol");
										CatboxPlayer.setVolume(vol);
										return 1;
									}))
			);

			dispatcher.register(
					ClientCommandManager.literal("ccstop")
							.executes(ctx -> {
								CatboxPlayer.stop();
								return 1;
							})
			);
		});
	}
}
