package com.branetix.bomb;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.HashMap;

/**
 * Singleton holding a SoundPool with three preloaded sounds, plus the device vibrator.
 */
public final class FeedbackPlayer {
	
	private SoundPool soundPool;
	
	private Context context;
	
	private HashMap soundIds;
	
	private Vibrator vibrator;

	private FeedbackPlayer(Context context) {
		this.context = context;
		
		// init soundPool with maximal 4 sounds
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		
		// prepare other resources
		soundIds = new HashMap(3);
		// Keys 1 to 3 are what playSound expects. Loading is asynchronous, so an early play may
		// return 0.
		soundIds.put(1,
				soundPool.load(this.context, SoundIds.explosionSound, 1));
		soundIds.put(2,
				soundPool.load(this.context, SoundIds.spinSound, 1));
		soundIds.put(3,
				soundPool.load(this.context, SoundIds.fuseSound, 1));
	}

	// Singleton instance
	private static FeedbackPlayer instance;

	/**
	 * The first caller's context is kept for the instance's lifetime; contexts passed later are
	 * ignored.
	 */
	public static FeedbackPlayer getInstance(Context context) {
		if(instance == null) {
			instance = new FeedbackPlayer(context);
		}
		return instance;
	}
	
	/**
	 * Play the specified sound.
	 * @param sound sound ID
	 * @return ID of the sound stream or 0 on failure
	 */
	public final int playSound(int sound) {
		return playSound(sound, 0);
	}
	
	/**
	 * Play the specified sound with the given loop count
	 * @param sound sound ID
	 * @param repeat repeat count
	 * @return ID of the sound stream or 0 on failure
	 */
	public final int playSound(int sound, int repeat) {
		AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		float streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Follows the user's music volume, e.g. level 5 of 15 plays at 0.33.
		streamVolume = streamVolume / mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// sound must be 1, 2 or 3; any other key gets null, and unboxing it throws
		// NullPointerException.
		return soundPool.play((Integer) soundIds.get(sound), streamVolume, streamVolume, 1, repeat, 1f);
	}

	/**
	 * Stops the sound stream.
	 * @param streamId stream id
	 */
	public final void stopSound(int streamId) {
		soundPool.stop(streamId);
	}
	
	/**
	 * Vibrate device
	 */
	public final void vibrate() {
		if(vibrator == null) {
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		}
		// The vibrator is looked up once and then reused; each call vibrates for 600 ms.
		vibrator.vibrate(600);
	}
}
