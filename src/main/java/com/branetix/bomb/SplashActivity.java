package com.branetix.bomb;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * The app's start: shows the splash for delay ms, then SplashTimer opens the dashboard. A touch
 * interrupts the timer, which opens the dashboard at once.
 */
public class SplashActivity extends Activity {

	final int delay = 2000;
	private SplashTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.splash);
		timer = new SplashTimer(this, this);
		timer.start();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			timer.interrupt();
		}
		return true;
	}
}
