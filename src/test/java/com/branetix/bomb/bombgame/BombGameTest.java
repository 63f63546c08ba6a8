/*
 * Drives the bomb game through Robolectric: the rules screen passes a player count to the game, a
 * round lights the fuse, and the main looper's clock is stepped to check each timed phase from
 * fuse to explosion to reset.
 */
package com.branetix.bomb.bombgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.branetix.bomb.FeedbackPlayer;
import com.branetix.bomb.Singletons;
import com.branetix.bomb.SoundIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BombGameTest {

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	/**
	 * Runs every main-looper task due within millis of simulated time, so delayed game steps fire
	 * without real waiting.
	 */
	private static void advance(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void rulesScreenStartsAWholeFuseRound() throws Exception {
		final BombRulesActivity rules = Robolectric.buildActivity(BombRulesActivity.class).setup().get();
		final TextView count = (TextView) rules.findViewById(ViewIds.bombCount);
		assertEquals("3", count.getText().toString());
		count.setText("2");
		rules.findViewById(ViewIds.rulesStartButton).performClick();
		final Intent start = shadowOf(rules).getNextStartedActivity();
		// The count reaches the game as the int extra nop.
		assertEquals(2, start.getIntExtra("nop", 0));

		final BombGameActivity game = Robolectric.buildActivity(BombGameActivity.class, start).setup().get();
		// Reads FeedbackPlayer's private soundPool by reflection so its shadow can report which
		// sound resources were played.
		final Field pool = FeedbackPlayer.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		final SoundPool sounds = (SoundPool) pool.get(FeedbackPlayer.getInstance(game));
		game.startButton.performClick();
		final String task = game.messageView.getText().toString();
		assertFalse(task.isEmpty());
		assertTrue(game.fuseAnimation.isRunning());
		assertEquals(View.INVISIBLE, game.startButton.getVisibility());
		assertTrue(shadowOf(sounds).wasResourcePlayed(SoundIds.fuseSound));
		// A second click during a round must not draw a new task.
		game.startButton.performClick();
		assertEquals(task, game.messageView.getText().toString());

		// With two players the fuse must still be running 100 ms before 2 times 8000 = 16000 ms
		// and must stop exactly at that point.
		advance(2 * 8000 - 100);
		assertTrue(game.fuseAnimation.isRunning());
		advance(100);
		assertFalse(game.fuseAnimation.isRunning());
		assertEquals(View.VISIBLE, game.explosionView.getVisibility());
		assertTrue(game.explosionAnimation.isRunning());
		// The explosion sound has not played when the blast animation starts; the sound and a 600
		// ms vibration come within the next 1000 ms.
		assertFalse(shadowOf(sounds).wasResourcePlayed(SoundIds.explosionSound));
		advance(1000);
		final Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(600, shadowOf(vibrator).getMilliseconds());
		assertTrue(shadowOf(sounds).wasResourcePlayed(SoundIds.explosionSound));
		// After 1200 more ms the message is cleared and the explosion hidden; 1000 ms later the
		// start button and the tap prompt return.
		advance(1200);
		assertEquals("", game.messageView.getText().toString());
		assertEquals(View.INVISIBLE, game.explosionView.getVisibility());
		advance(1000);
		assertEquals(View.VISIBLE, game.startButton.getVisibility());
		assertEquals(game.getString(StringIds.tapToStart), game.messageView.getText().toString());
	}

	@Test
	public void countsOutsideTwoToTwentyAreRefused() {
		final BombRulesActivity rules = Robolectric.buildActivity(BombRulesActivity.class).setup().get();
		final TextView count = (TextView) rules.findViewById(ViewIds.bombCount);
		// Empty text, a non-number, 1 and 21 are each refused with a toast and no started
		// activity, which bounds the count to 2 through 20.
		for (String refused : new String[] { "", "many", "1", "21" }) {
			count.setText(refused);
			rules.findViewById(ViewIds.rulesStartButton).performClick();
			assertNull(shadowOf(rules).getNextStartedActivity());
		}
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals(rules.getString(StringIds.invalidCount), ShadowToast.getTextOfLatestToast());
	}
}
