package com.branetix.bomb.games;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TabHost;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;

/**
 * Tabs for the game lists
 *
 * <ol>
 * <li>All games
 * <li>Starred
 * </ol>
 *
 */

@SuppressWarnings("deprecation")
public class GamesTabsActivity extends TabActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the TabHost that getTabHost returns, so it is set before any tab
        // is built.
        setContentView(LayoutIds.gamesTabs);

        TabHost tabHost = getTabHost(); // The activity TabHost
        TabHost.TabSpec spec; // Resusable TabSpec for each tab
        Intent intent; // Reusable Intent for each tab

        // Create an Intent to launch an Activity for the tab (to be reused)
        intent = new Intent().setClass(this, GamesActivity.class);
        // adjust flags so we don't create multiple instances of the
        // same
        // activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Initialize a TabSpec for each tab and add it to the TabHost
        spec = tabHost.newTabSpec("all_games")
                .setIndicator(getResources().getText(StringIds.allGames),
                        null).setContent(intent);
        // Tab 0 is the full list and tab 1 the starred list; the height code below indexes the
        // tabs in this order.
        tabHost.addTab(spec);

        intent = new Intent().setClass(this, StarredGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        spec = tabHost.newTabSpec("starred_games")
                .setIndicator(
                        getResources().getText(StringIds.starredGames),
                        null).setContent(intent);
        tabHost.addTab(spec);

        // adjust the tabs

        // get the display info
        DisplayMetrics metrics = new DisplayMetrics();
        // Density scales 30 dp to pixels. For example, 30 * 1.5 = 45 px on a 1.5 density screen,
        // and the cast truncates any fraction.
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        tabHost.getTabWidget().getChildAt(0)
                .getLayoutParams().height = (int) (30 * metrics.density);
        tabHost.getTabWidget().getChildAt(1)
                .getLayoutParams().height = (int) (30 * metrics.density);

        // The all-games tab is shown first.
        tabHost.setCurrentTab(0);
    }

}
