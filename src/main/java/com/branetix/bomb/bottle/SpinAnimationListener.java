/*
 * Ties the spin animation to sound and result display. When rotation begins, the result text is
 * hidden and the spin sound starts. When it ends, the spinning flag is cleared, the sound is
 * stopped by its stream id, and a new task is shown.
 */
package com.branetix.bomb.bottle;

import android.view.View;
import android.view.animation.Animation;

final class SpinAnimationListener implements Animation.AnimationListener {

	final BottleGameActivity activity;
	
	SpinAnimationListener(final BottleGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAnimationStart(final Animation animation) {
		activity.resultView.setVisibility(View.INVISIBLE);
		activity.spinStreamId = activity.feedbackPlayer.playSound(2);
	}
	
	@Override
	public final void onAnimationRepeat(final Animation animation) {}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		activity.spinning = false;
		if(activity.feedbackPlayer != null) {
			activity.feedbackPlayer.stopSound(activity.spinStreamId);
		}
		activity.showResult();
	}
}
