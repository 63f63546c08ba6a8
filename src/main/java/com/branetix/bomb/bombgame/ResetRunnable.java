/*
 * Runs 2200 ms after the fuse's stop time. It hides and stops the explosion, clears the message,
 * and posts ShowStartRunnable 1000 ms later; with 3 players that is 26200 ms, then 27200 ms.
 */
package com.branetix.bomb.bombgame;

import android.view.View;

final class ResetRunnable implements Runnable {
	
	final BombGameActivity activity; 

	ResetRunnable(final BombGameActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void run() {
        activity.explosionAnimation.stop(); //Stop explosion
        activity.explosionView.setVisibility(View.INVISIBLE);
        activity.messageView.setText("");
        activity.handler.postDelayed(new ShowStartRunnable(activity), 1000);
    }
}
