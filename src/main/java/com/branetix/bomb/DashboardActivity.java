/*
 * Main menu wiring: after the dashboard layout is inflated, each of six buttons gets a listener
 * that starts its screen with an explicit intent, so setContentView must come first or
 * findViewById finds nothing.
 */
package com.branetix.bomb;

import android.app.Activity;
import android.os.Bundle;

import com.branetix.bomb.bombgame.BombRulesActivity;
import com.branetix.bomb.bottle.BottleRulesActivity;
import com.branetix.bomb.croco.CrocoRulesActivity;
import com.branetix.bomb.fants.FantsRulesActivity;
import com.branetix.bomb.games.GamesTabsActivity;
import com.branetix.bomb.yesno.YesNoRulesActivity;

/**
 * Main menu: one button for each game's rules screen and one for the party games catalogue.
 */
public class DashboardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.dashboard);
		open(ViewIds.dashboardBomb, BombRulesActivity.class);
		open(ViewIds.dashboardBottle, BottleRulesActivity.class);
		open(ViewIds.dashboardCroco, CrocoRulesActivity.class);
		open(ViewIds.dashboardFants, FantsRulesActivity.class);
		open(ViewIds.dashboardYesNo, YesNoRulesActivity.class);
		open(ViewIds.dashboardGames, GamesTabsActivity.class);
	}

	/**
	 * Fails with a NullPointerException if the layout lacks buttonId; the listener keeps this
	 * activity as the context for its intent.
	 */
	private void open(final int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new OpenScreenListener(this, screen));
	}
}
