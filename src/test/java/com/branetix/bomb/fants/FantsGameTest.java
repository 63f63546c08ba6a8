/*
 * Opens the forfeits rules screen, starts the game screen from the intent that the rules screen
 * fires, and records the forfeit shown first plus one after each refresh. Over four draws the
 * forfeits must be exactly the four shipped texts, even though a user forfeit was added before the
 * start. A fifth draw, after all four are used, must still be shipped.
 */
package com.branetix.bomb.fants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FantsGameTest {

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	@Test
	public void rulesOpenTheForfeitsAndRefreshDrawsOnlyShippedOnes() {
		final FantsRulesActivity rules = Robolectric.buildActivity(FantsRulesActivity.class).setup().get();
		final ViewGroup root = (ViewGroup) rules.findViewById(ViewIds.rulesRoot);
		// The ad banner is the last child of the rules root.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		// The user row goes in before the game starts, so every draw must skip it.
		PartyDatabase.getInstance(rules).insertText("Fants", "My forfeit");
		rules.findViewById(ViewIds.rulesStartButton).performClick();

		final FantsGameActivity game = Robolectric.buildActivity(FantsGameActivity.class,
				shadowOf(rules).getNextStartedActivity()).setup().get();
		final TextView text = (TextView) game.findViewById(ViewIds.fantsText);
		final View refresh = game.findViewById(ViewIds.fantsRefresh);
		final List<String> shipped = Arrays.asList("Dance for ten seconds", "Speak like a robot until your next turn",
				"Recite a short poem", "Make everyone laugh");
		final Set<String> drawn = new HashSet<String>();
		// The forfeit shown on start counts as the first of the four draws.
		drawn.add(text.getText().toString());
		for (int i = 0; i < 3; i++) {
			refresh.performClick();
			drawn.add(text.getText().toString());
		}
		assertEquals(new HashSet<String>(shipped), drawn);
		// This draw comes after every shipped forfeit was used, so the set must start over.
		refresh.performClick();
		assertTrue(shipped.contains(text.getText().toString()));
	}
}
