/*
 * Tests the croco game: the task type and level chosen in settings show on the rules screen after
 * it resumes and decide which task the game draws, and the eye icons hide and reveal the task
 * while next draws a different one.
 */
package com.branetix.bomb.croco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CrocoGameTest {

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	@Test
	public void typeAndLevelFromSettingsShowOnRulesAndPickTheTask() {
		final ActivityController<CrocoRulesActivity> controller = Robolectric.buildActivity(CrocoRulesActivity.class).setup();
		final CrocoRulesActivity rules = controller.get();
		final TextView type = (TextView) rules.findViewById(ViewIds.crocoTaskTypeText);
		final TextView level = (TextView) rules.findViewById(ViewIds.crocoTaskLevelText);
		// These are the defaults on a fresh start, Phrases and Any, matching the type 2 and level
		// 0 radios checked below.
		assertEquals("Phrases", type.getText().toString());
		assertEquals("Any", level.getText().toString());

		rules.findViewById(ViewIds.crocoSettingsButton).performClick();
		final ActivityController<CrocoSettingsActivity> settings = Robolectric.buildActivity(CrocoSettingsActivity.class,
				shadowOf(rules).getNextStartedActivity()).setup();
		assertTrue(((RadioButton) settings.get().findViewById(ViewIds.crocoType2Radio)).isChecked());
		assertTrue(((RadioButton) settings.get().findViewById(ViewIds.crocoLevel0Radio)).isChecked());
		((RadioButton) settings.get().findViewById(ViewIds.crocoType1Radio)).performClick();
		((RadioButton) settings.get().findViewById(ViewIds.crocoLevel5Radio)).performClick();
		// Stopping settings and resuming rules makes the rules screen reread the choices, now
		// Words and Level 5.
		settings.pause().stop();
		controller.pause().resume();
		assertEquals("Words", type.getText().toString());
		assertEquals("Level 5", level.getText().toString());

		// crocoStartButton shares its id with rulesStartButton, so this clicks the common start
		// view.
		rules.findViewById(ViewIds.crocoStartButton).performClick();
		final Intent start = shadowOf(rules).getNextStartedActivity();
		final CrocoGameActivity game = Robolectric.buildActivity(CrocoGameActivity.class, start).setup().get();
		assertEquals(game.getString(StringIds.crocoTitleType1),
				((TextView) game.findViewById(ViewIds.crocoTitle)).getText().toString());
		// With type 1 and level 5 chosen, the task must be one of these two texts.
		assertTrue(Arrays.asList("Helicopter", "Lighthouse").contains(game.taskText.getText().toString()));
	}

	@Test
	public void eyesHideAndShowTheTaskAndNextShowsANewOne() {
		// Built with default settings; the first task is drawn during setup.
		final CrocoGameActivity game = Robolectric.buildActivity(CrocoGameActivity.class).setup().get();
		final String first = game.taskText.getText().toString();
		// Tapping the open eye hides the task and swaps in the closed and hidden eye icons.
		game.openEyeIcon.performClick();
		assertEquals(View.INVISIBLE, game.taskText.getVisibility());
		assertEquals(View.INVISIBLE, game.openEyeIcon.getVisibility());
		assertEquals(View.VISIBLE, game.closedEyeIcon.getVisibility());
		assertEquals(View.VISIBLE, game.hiddenEyeIcon.getVisibility());
		// The closed eye restores the task and the open eye, and hides the hidden-eye icon.
		game.closedEyeIcon.performClick();
		assertEquals(View.VISIBLE, game.taskText.getVisibility());
		assertEquals(View.VISIBLE, game.openEyeIcon.getVisibility());
		assertEquals(View.INVISIBLE, game.hiddenEyeIcon.getVisibility());

		// Next, pressed while the task is hidden, must show the task again, hide the closed eye
		// and draw a text different from the first.
		game.openEyeIcon.performClick();
		game.findViewById(ViewIds.nextTaskButton).performClick();
		assertEquals(View.VISIBLE, game.taskText.getVisibility());
		assertEquals(View.INVISIBLE, game.closedEyeIcon.getVisibility());
		assertNotEquals(first, game.taskText.getText().toString());
	}
}
