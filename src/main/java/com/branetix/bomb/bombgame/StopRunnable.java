/*
 * Ends the fuse phase at its scheduled time. It swaps the fuse animation for the explosion and
 * schedules ResumeRunnable one second later.
 */
package com.branetix.bomb.bombgame;

import android.view.View;

final class StopRunnable implements Runnable {
	
	final BombGameActivity activity; 
	
	StopRunnable(final BombGameActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public final void run() {
        // Does nothing when the fuse is no longer running, for example after onDestroy has stopped
        // it.
        if(activity.fuseAnimation.isRunning()) {
        	//Change sound after delay
        	activity.handler.postDelayed(new ResumeRunnable(activity), 1000);

            //Stop fuse and start explosion
            activity.fuseAnimation.stop();
            activity.fuseView.setVisibility(View.INVISIBLE);
            activity.explosionView.setVisibility(View.VISIBLE);
            activity.explosionAnimation.start();
        }
    }
}
