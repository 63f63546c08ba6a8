/*
 * Handles the start button on the bottle rules screen and launches the activity registered for
 * BOTTLE_GAME with request code 0.
 */
package com.branetix.bomb.bottle;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.DisplayMode;

final class StartGameListener implements View.OnClickListener {
	
	final BottleRulesActivity activity;
	
	StartGameListener(final BottleRulesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view) {
		// In CUSTOM mode the game does not start when the database count for the "Bottle" table is
		// zero or less; a short toast is shown instead. Because the mode is tested first, other
		// modes skip the database query.
		if(DisplayMode.CUSTOM.equals(activity.taskType) && PartyDatabase.getInstance(activity).countRowsWithoutExtId("Bottle") <= 0) {
			Toast.makeText(activity, StringIds.noCustomTasks , Toast.LENGTH_SHORT).show();
		}
		else {
			final Intent gameIntent = new Intent(activity.getApplicationContext(), ActivityRegistry.getActivityClass(GameType.BOTTLE_GAME));
			activity.startActivityForResult(gameIntent, 0);
		}
	}
}
