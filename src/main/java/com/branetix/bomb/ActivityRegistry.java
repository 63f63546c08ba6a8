/*
 * Resolves a GameType to the activity class that shows it by indexing a fixed array with the enum
 * constant's ordinal; rules screens call it from startGame to pick the game they open.
 */
package com.branetix.bomb;

import com.branetix.bomb.bombgame.BombGameActivity;
import com.branetix.bomb.bottle.BottleGameActivity;
import com.branetix.bomb.croco.CrocoGameActivity;
import com.branetix.bomb.customtask.CustomTasksListActivity;
import com.branetix.bomb.fants.FantsGameActivity;
import com.branetix.bomb.games.GameDetailsActivity;
import com.branetix.bomb.yesno.YesNoDetailsActivity;
import com.branetix.bomb.yesno.YesNoGameActivity;

/**
 * Maps each GameType to the activity that shows it; the array follows the enum's order.
 */
public final class ActivityRegistry {

	/**
	 * Must keep the exact order of GameType's constants: a constant added without an entry here
	 * makes the lookup throw ArrayIndexOutOfBoundsException.
	 */
	private static final Class<?>[] ACTIVITIES = {
		DashboardActivity.class, BombGameActivity.class, BottleGameActivity.class,
		CrocoGameActivity.class, FantsGameActivity.class, YesNoGameActivity.class,
		YesNoDetailsActivity.class, GameDetailsActivity.class, CustomTasksListActivity.class };

	public static Class<?> getActivityClass(final GameType type) {
		return ACTIVITIES[type.ordinal()];
	}
}
