/*
 * Opens the activity registered for CUSTOM_TASKS_LIST from the bottle settings screen.
 */
package com.branetix.bomb.bottle;

import android.content.Intent;
import android.view.View;

import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;

final class OpenTasksListListener implements View.OnClickListener {

	final BottleSettingsActivity activity;
	
	OpenTasksListListener(final BottleSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		final Class<?> tasksListClass = ActivityRegistry.getActivityClass(GameType.CUSTOM_TASKS_LIST);
		final Intent tasksListIntent = new Intent(activity.getApplicationContext(), tasksListClass);
		// Passes the table name "Bottle" and a MaxChars value of 120 as extras for the list
		// activity to read.
		tasksListIntent.putExtra("Table", "Bottle");
		tasksListIntent.putExtra("MaxChars", 120);
		activity.startActivityForResult(tasksListIntent, 0);
	}
}
