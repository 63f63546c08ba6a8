/*
 * Last step of a round: it restores the tap-to-start prompt and the start button that
 * StartClickListener hid, so a new round can begin.
 */
package com.branetix.bomb.bombgame;

import android.view.View;

import com.branetix.bomb.StringIds;

final class ShowStartRunnable implements Runnable {
	
	final BombGameActivity activity;
	
	ShowStartRunnable(final BombGameActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void run() {
        activity.messageView.setText(activity.getString(StringIds.tapToStart));
        activity.startButton.setVisibility(View.VISIBLE);
    }
}
