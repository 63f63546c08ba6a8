package com.branetix.bomb.bombgame;

final class ResumeRunnable implements Runnable {

	final BombGameActivity activity;
	
	ResumeRunnable(final BombGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void run() {
        // Runs one second after the explosion starts. It vibrates, ends the fuse sound and plays
        // the follow-up sound.
        activity.settings.vibrate();
        activity.settings.stopSound(activity.randomResult);
        activity.settings.playSound(1);
    }
}
