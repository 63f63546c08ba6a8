/*
 * Checks the app's start path under Robolectric: the splash hands over to the dashboard after its
 * delay or at once on a touch, and each dashboard button starts its screen, which must also build
 * without throwing.
 */
package com.branetix.bomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.branetix.bomb.bombgame.BombRulesActivity;
import com.branetix.bomb.bottle.BottleRulesActivity;
import com.branetix.bomb.croco.CrocoRulesActivity;
import com.branetix.bomb.fants.FantsRulesActivity;
import com.branetix.bomb.games.GamesTabsActivity;
import com.branetix.bomb.yesno.YesNoRulesActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/**
	 * Drops the shared singletons so data from an earlier test cannot leak into this one.
	 */
	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	/**
	 * Polls every 20 ms of real time for up to 5000 ms, well beyond the 2000 ms splash delay;
	 * returns null if no activity was started, which makes the caller fail on getComponent.
	 */
	private static Intent waitForStart(final SplashActivity splash) throws InterruptedException {
		final long end = System.currentTimeMillis() + 5000;
		Intent next;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		return next;
	}

	@Test
	public void splashOpensDashboardAfterItsDelay() throws Exception {
		final long start = System.currentTimeMillis();
		final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		final Intent next = waitForStart(splash);
		assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
		// Elapsed time is measured from before the splash was built, so at least delay ms must
		// pass before the dashboard intent appears.
		assertTrue(System.currentTimeMillis() - start >= splash.delay);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void touchOnSplashOpensDashboardAtOnce() throws Exception {
		final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		final long start = System.currentTimeMillis();
		final long now = SystemClock.uptimeMillis();
		// An ACTION_DOWN at (10, 10) is the event SplashActivity reacts to by interrupting its
		// timer.
		splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		final Intent next = waitForStart(splash);
		assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
		// Finishing in less than the 2000 ms delay shows that the touch skipped the wait.
		assertTrue(System.currentTimeMillis() - start < splash.delay);
	}

	@Test
	public void eachDashboardButtonOpensItsScreen() {
		final DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		final int[] buttons = { ViewIds.dashboardBomb, ViewIds.dashboardBottle, ViewIds.dashboardCroco,
				ViewIds.dashboardFants, ViewIds.dashboardYesNo, ViewIds.dashboardGames };
		final List<Class<? extends Activity>> screens = Arrays.asList(BombRulesActivity.class, BottleRulesActivity.class,
				CrocoRulesActivity.class, FantsRulesActivity.class, YesNoRulesActivity.class, GamesTabsActivity.class);
		for (int i = 0; i < buttons.length; i++) {
			dashboard.findViewById(buttons[i]).performClick();
			final Intent opened = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), opened.getComponent().getClassName());
			// Building the opened screen from its intent checks that its onCreate runs with the
			// dashboard's intent.
			Robolectric.buildActivity(screens.get(i), opened).setup();
		}
	}
}
