/*
 * Drives the client mod's chat commands through one shared stub dispatcher and judges playback by
 * polling target/audio.raw. load registers the commands once for all tests, and reset sets the
 * volume to 0.5 and deletes the file, so each test sees only fresh output. To show that a track is
 * still writing, a test deletes the file and waits for it to fill again.
 */
package ixritra.campaigncoremc;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.net.*;
import java.nio.file.*;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.*;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

class CampaigncoremcClientTest {
	static final Path AUDIO = Path.of("target/audio.raw");
	static final CommandDispatcher dispatcher = new CommandDispatcher();

	@BeforeAll
	static void load() {
		new CampaigncoremcClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
	}

	@BeforeEach
	void reset() throws Exception {
		CatboxPlayer.setVolume(0.5f);
		Files.deleteIfExists(AUDIO);
	}

	@Test
	void ccplayLoopsAndCcvolumeChangesThePlayingTrack() throws Exception {
		// The argument parse must reject 1.5 before ccvolume runs.
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("ccvolume 1.5"));
		// The track before stalls while opening, then fails.
		ServerSocket server = new ServerSocket(0);
		CatboxPlayer.playDiscord("http://localhost:" + server.getLocalPort());
		// Accepting without answering holds the stream open, so ccplay starts while that earlier
		// track is still opening.
		Socket stalled = server.accept();
		dispatcher.execute("ccplay tone");
		await(() -> output() > 0);
		// Closing makes the stalled track fail, and the file filling again shows that this failure
		// left the tone running.
		server.close();
		stalled.close();
		Files.delete(AUDIO);
		await(() -> output() > 0);
		dispatcher.execute("ccvolume 0");
		await(() -> output() == 0);
		assertTrue(CatboxPlayer.isPlaying());
	}

	@Test
	void ccstopAndLeavingTheServerStopPlayback() throws Exception {
		dispatcher.execute("ccplay tone");
		assertStops(() -> dispatcher.execute("ccstop"));
		CatboxPlayer.playDiscord("https://cdn.discordapp.com/tone.mp3");
		assertStops(() -> ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, null)));
		dispatcher.execute("ccstop");
	}

	static void assertStops(Runnable stop) throws Exception {
		await(() -> output() > 0);
		stop.run();
		Files.delete(AUDIO);
		// Two passes, in which a running loop would write it anew.
		Thread.sleep(1000);
		assertFalse(Files.exists(AUDIO));
	}

	static void await(BooleanSupplier condition) throws Exception {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			// Gives up after 1000 checks 10 ms apart, about ten seconds.
			assertTrue(i < 1000);
			Thread.sleep(10);
		}
	}

	// -1 until a second of sound is written, then 0 if silent, else 1.
	static int output() {
		try {
			byte[] bytes = Files.readAllBytes(AUDIO);
			// Signum is 0 only when every byte is zero, since the bytes are read as one unsigned
			// number.
			return bytes.length < 44100 ? -1 : new BigInteger(1, bytes).signum();
		} catch (Exception e) {
			return -1;
		}
	}
}
