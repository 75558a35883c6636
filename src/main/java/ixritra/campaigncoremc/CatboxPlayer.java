/*
 * Streams an MP3 from a URL on a background daemon thread and repeats it until stopped. All state
 * is static, so only one track plays at a time. play and playDiscord both go through playURL,
 * which calls stop before starting a new looping thread. setVolume stores a clamped level and
 * applies it to the live audio device. isPlaying reports the running flag.
 */
package ixritra.campaigncoremc;

import java.io.BufferedInputStream;
import java.net.URL;

import javazoom.jl.player.advanced.AdvancedPlayer;

public class CatboxPlayer {

	private static volatile Thread playerThread;
	private static AdvancedPlayer currentPlayer;
	private static VolumeControlledAudioDevice audioDevice;

	private static volatile boolean loop = false;
	private static volatile boolean running = false;

	private static String currentURL;
	private static float volume = 0.5f;

	public static void play(String id) {
		// The id becomes the file name, with an .mp3 suffix, on that host.
		String url = "https://files.catbox.moe/" + id + ".mp3";
		playURL(url);
	}

	// Discord URL support
	public static void playDiscord(String url) {
		playURL(url);
	}

	private static synchronized void playURL(String url) {

		// Both methods lock the class, so this nested call cannot deadlock.
		stop();

		loop = true;
		running = true;
		currentURL = url;

		playerThread = new Thread(() -> {
			try {

				// A thread that a newer play has replaced sees a different playerThread and exits.
				// Each pass reopens the URL, which repeats the track.
				while (loop && playerThread == Thread.currentThread() && !Thread.currentThread().isInterrupted()) {

					BufferedInputStream in =
							new BufferedInputStream(new URL(currentURL).openStream());

					audioDevice = new VolumeControlledAudioDevice();
					audioDevice.setVolume(volume);

					currentPlayer = new AdvancedPlayer(in, audioDevice);

					// Blocks until the stream ends or stop closes the player.
					currentPlayer.play();
				}

			} catch (Exception ignored) {

			} finally {

				// Only the current thread clears shared state, so an old thread cannot null out
				// its successor's player.
				if (playerThread == Thread.currentThread()) {
					running = false;

					currentPlayer = null;
					audioDevice = null;
				}
			}
		});

		playerThread.setDaemon(true);
		playerThread.start();
	}

	public static synchronized void stop() {

		loop = false;

		try {

			if (currentPlayer != null) {
				currentPlayer.close();
			}

			if (playerThread != null && playerThread.isAlive()) {
				playerThread.interrupt();
				// Waits at most 500 ms, so a stalled network read cannot hang the caller.
				playerThread.join(500);
			}

		} catch (Exception ignored) {}

		playerThread = null;
		currentPlayer = null;

		running = false;
	}

	public static void setVolume(float newVolume) {

		// Clamps the input to 0 to 1; for example, 1.5 becomes 1 and -0.2 becomes 0.
		volume = Math.max(0f, Math.min(1f, newVolume));

		if (audioDevice != null) {
			audioDevice.setVolume(volume);
		}
	}

	public static boolean isPlaying() {
		return running;
	}
}
