package com.branetix.bomb.bottle;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

final class SpinClickListener implements View.OnClickListener {
	
	final BottleGameActivity activity; 

	SpinClickListener(final BottleGameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		//If already spinning, do nothing
		if(!activity.spinning) {
			activity.spinning = true;
			final int previousAngle = activity.targetAngle;
			// The result falls between 2160 and 2519 degrees.
			activity.targetAngle = activity.random.nextInt(360) + 2160; //2160 so it spins at least 6 full turns
			
			// Starting from the previous angle modulo 360 keeps the bottle where it stopped. For
			// example, 2300 starts the next spin at 140 degrees.
			activity.spinAnimation = new RotateAnimation(previousAngle % 360, activity.targetAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.52f);
			// Keeps the final angle shown after the animation ends.
			activity.spinAnimation.setFillAfter(true);
			activity.spinAnimation.setInterpolator(new DecelerateInterpolator());
			activity.spinAnimation.setDuration(4000);
			//add a listener to show the display after the rotation ends
			activity.spinAnimation.setAnimationListener(new SpinAnimationListener(activity));
			activity.spinnerView.startAnimation(activity.spinAnimation);
		}
	}
}
