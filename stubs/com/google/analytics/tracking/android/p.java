/*
 * Stand-in for the analytics service's screen tracker, which is not rebuilt here: it sends
 * nothing and only logs the screen that starts and stops.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class p {

	private static p instance;

	public static p a(final Context context) {
		if (instance == null) {
			instance = new p();
		}
		return instance;
	}

	/** A screen started. */
	public void a(final Activity activity) {
		Log.d("Party", "Screen started: " + activity.getClass().getSimpleName());
	}

	/** The current screen stopped. */
	public void a() {
		Log.d("Party", "Screen stopped");
	}
}
