/*
 * Click listener that starts a fixed activity class from the dashboard, using the dashboard as the
 * intent's context; there is one instance per button.
 */
package com.branetix.bomb;

import android.content.Intent;
import android.view.View;

final class OpenScreenListener implements View.OnClickListener {

	final DashboardActivity activity;
	private final Class<?> screen;

	OpenScreenListener(final DashboardActivity activity, final Class<?> screen) {
		this.activity = activity;
		this.screen = screen;
	}

	@Override
	public final void onClick(final View view) {
		activity.startActivity(new Intent(activity, screen));
	}
}
