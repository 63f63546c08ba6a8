/*
 * Opens BottleSettingsActivity from the bottle rules screen; the chosen mode comes back through
 * shared preferences, which the rules screen reloads in onResume.
 */
package com.branetix.bomb.bottle;

import android.content.Intent;
import android.view.View;

final class OpenSettingsListener implements View.OnClickListener {

	final BottleRulesActivity activity;
	
	OpenSettingsListener(final BottleRulesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {		
		final Intent settingsIntent = new Intent(activity.getApplicationContext(), BottleSettingsActivity.class);
		activity.startActivityForResult(settingsIntent, 0);
	}
}
