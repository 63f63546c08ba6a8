/*
 * Posted by StopRunnable 1000 ms after the explosion starts; it vibrates, stops the looping fuse
 * sound by its stored stream id and plays sound 1.
 */
package com.branetix.bomb.bombgame;

final class ResumeRunnable implements Runnable {

	final BombGameActivity activity;
	
	ResumeRunnable(final BombGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void run() {
        activity.feedbackPlayer.vibrate();
        activity.feedbackPlayer.stopSound(activity.fuseStreamId);
        activity.feedbackPlayer.playSound(1);
    }
}
