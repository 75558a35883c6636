package ixritra.campaigncoremc;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.JavaSoundAudioDevice;

public class VolumeControlledAudioDevice extends JavaSoundAudioDevice {
	private volatile float volume = 1f;

	public void setVolume(float volume) {
		this.volume = volume;
	}

	// Scaled as written, so a new volume reaches the track already playing.
	@Override
	protected void writeImpl(short[] samples, int offs, int len) throws JavaLayerException {
		for (int i = offs; i < offs + len; i++) {
			samples[i] = (short) (samples[i] * volume);
		}
		super.writeImpl(samples, offs, len);
	}
}
