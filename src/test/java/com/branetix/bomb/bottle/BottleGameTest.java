/*
 * Tests the bottle game's mode flow: the settings screen saves a display mode that the rules
 * screen shows on resume, custom mode refuses to start without user tasks, and a spin shows a task
 * drawn from the saved mode.
 */
package com.branetix.bomb.bottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.customtask.CustomTasksListActivity;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.DisplayMode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BottleGameTest {

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	@Test
	public void modeChosenInSettingsShowsOnRulesAndCustomNeedsOwnTasks() {
		final ActivityController<BottleRulesActivity> controller = Robolectric.buildActivity(BottleRulesActivity.class).setup();
		final BottleRulesActivity rules = controller.get();
		final TextView mode = (TextView) rules.findViewById(ViewIds.bottleModeText);
		// With nothing saved, the rules screen shows the All mode.
		assertEquals("All", mode.getText().toString());

		rules.findViewById(ViewIds.bottleSettingsButton).performClick();
		final Intent settingsIntent = shadowOf(rules).getNextStartedActivity();
		final ActivityController<BottleSettingsActivity> settings = Robolectric.buildActivity(BottleSettingsActivity.class, settingsIntent).setup();
		assertTrue(((RadioButton) settings.get().findViewById(ViewIds.modeAllRadio)).isChecked());
		((RadioButton) settings.get().findViewById(ViewIds.modeCustomRadio)).performClick();
		settings.get().findViewById(ViewIds.customTasksLink).performClick();
		assertEquals(CustomTasksListActivity.class.getName(), shadowOf(settings.get()).getNextStartedActivity().getComponent().getClassName());
		// Pausing and stopping settings, then pausing and resuming rules, mirrors a return to the
		// rules screen, so it rereads the saved mode.
		settings.pause().stop();
		controller.pause().resume();
		assertEquals("Custom", mode.getText().toString());

		rules.findViewById(ViewIds.rulesStartButton).performClick();
		// Custom mode with an empty task table starts nothing and shows the noCustomTasks toast.
		assertNull(shadowOf(rules).getNextStartedActivity());
		assertEquals(rules.getString(StringIds.noCustomTasks), ShadowToast.getTextOfLatestToast());

		// One user-inserted text is enough for custom mode to start the game.
		PartyDatabase.getInstance(rules).insertText("Bottle", "My task");
		rules.findViewById(ViewIds.rulesStartButton).performClick();
		assertEquals(BottleGameActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void spinShowsATaskOfTheSavedMode() {
		// Built without setup, the activity serves only as a context for writing the preference
		// and the database before the game starts.
		final Context context = Robolectric.buildActivity(BottleRulesActivity.class).get();
		// Stores CUSTOM's ordinal as the saved bottle mode, the same id that DisplayMode.getId
		// yields.
		context.getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE).edit()
				.putInt("Bottle Task Type", DisplayMode.CUSTOM.getId()).commit();
		PartyDatabase.getInstance(context).insertText("Bottle", "My task");
		final BottleGameActivity game = Robolectric.buildActivity(BottleGameActivity.class).setup().get();
		game.spinnerView.performClick();
		assertTrue(game.spinning);
		final Object spin = game.spinAnimation;
		// A click while the bottle is spinning must keep the running animation instead of starting
		// another.
		game.spinnerView.performClick();
		assertSame(spin, game.spinAnimation);
		// 4100 ms of looper time is enough for the spin to end; with a single custom task, the
		// result must be that task.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
		assertFalse(game.spinning);
		assertEquals(View.VISIBLE, game.resultView.getVisibility());
		assertEquals("My task", game.resultView.getText().toString());
	}
}
