package com.branetix.bomb.bombgame;

import android.view.View;

import com.branetix.bomb.database.PartyDatabase;

/**
 * Starts one fuse round. Clicks are ignored while the fuse animation is running.
 */
final class StartClickListener implements View.OnClickListener {

	final BombGameActivity activity;
	
	StartClickListener(final BombGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		
		if(!activity.fuseAnimation.isRunning()) {
			
			//Get random text from db
	        final String txt = PartyDatabase.getInstance(activity).getRandomText("Bomb");
	        // If no text comes back, the previous message stays on screen.
	        if(txt != null) {
	        	activity.messageView.setText(txt);
	        }
	
	        //Let stuff blink and make noise
	        activity.fuseStreamId = activity.feedbackPlayer.playSound(3, -1);
	        activity.startButton.setVisibility(View.INVISIBLE);
	        activity.fuseView.setVisibility(View.VISIBLE);
	        activity.fuseAnimation.start();

            //Fuse runs for delayFactor * 8000ms, then stop
            final int delay = 8000 * activity.delayFactor;
            activity.handler.postDelayed(new StopRunnable(activity), delay);

            //Reset after stop + some delay
            activity.handler.postDelayed(new ResetRunnable(activity), delay + 2200);
		}
	}
}
