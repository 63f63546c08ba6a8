/*
 * Checks the PartyDatabase singleton on a fresh install and after upgrades. It covers random
 * draws, the rule that each row of a subset is drawn once before the subset starts over, and
 * upgrades from version 10 and version 5 files. oldInstall writes an old schema and version number
 * to the app's database path before getInstance first opens it, so opening the database upgrades
 * that file. column runs any query through the same instance and returns its first column as
 * strings. Every test starts after Singletons.reset().
 */
package com.branetix.bomb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.tasks.DisplayMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartyDatabaseTest {

	private Context context;

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
		context = RuntimeEnvironment.getApplication();
	}

	/** Leaves a database file of an older version where the app keeps its own. */
	private void oldInstall(final int version, final String... statements) {
		final File file = context.getDatabasePath("partybomb.db");
		// The databases directory may not exist yet in a fresh test application, and opening the
		// file needs it.
		file.getParentFile().mkdirs();
		final SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		for (String sql : statements) {
			db.execSQL(sql);
		}
		// The stored version number is what the app's opening code sees as the old version to
		// upgrade from.
		db.setVersion(version);
		// Closing before getInstance lets the app open the file by itself.
		db.close();
	}

	private List<String> column(final String sql) {
		final List<String> values = new ArrayList<String>();
		// Every value is read as a string, so a count(*) comes back as "1" or "4".
		final Cursor c = PartyDatabase.getInstance(context).getReadableDatabase().rawQuery(sql, null);
		while (c.moveToNext()) {
			values.add(c.getString(0));
		}
		c.close();
		return values;
	}

	@Test
	public void freshInstallDrawsFromTheAsset() {
		final PartyDatabase db = PartyDatabase.getInstance(context);
		// Any text drawn from Bomb must be one of Bomb's own rows.
		assertTrue(column("SELECT text FROM Bomb").contains(db.getRandomText("Bomb")));
		// Type 1, level 5 holds two words, so a draw returns one of them.
		assertTrue(Arrays.asList("Helicopter", "Lighthouse").contains(db.getRandomCrocoText(1, 5)));
		db.insertText("Bottle", "My task");
		// CUSTOM draws only from rows added with insertText, and the only one is "My task".
		assertEquals("My task", db.getRandomTextOfType("Bottle", DisplayMode.CUSTOM));
		// STANDARD draws only shipped rows, those whose extId is set.
		assertTrue(column("SELECT text FROM Bottle WHERE extId IS NOT NULL")
				.contains(db.getRandomTextOfType("Bottle", DisplayMode.STANDARD)));
	}

	@Test
	public void eachRowIsDrawnOnceThenTheSubsetStartsOver() {
		final PartyDatabase db = PartyDatabase.getInstance(context);
		final Set<String> drawn = new HashSet<String>();
		// Bomb holds four rows, so four draws return each row once.
		for (int i = 0; i < 4; i++) {
			drawn.add(db.getRandomText("Bomb"));
		}
		assertEquals(new HashSet<String>(column("SELECT text FROM Bomb")), drawn);
		// The fifth draw starts the subset over, so afterwards exactly one row is marked used.
		assertTrue(drawn.contains(db.getRandomText("Bomb")));
		assertEquals(Arrays.asList("1"), column("SELECT count(*) FROM Bomb WHERE used = 1"));
		// the croco subset of type 1, level 1 holds two rows; the third draw starts that subset over
		for (int i = 0; i < 3; i++) {
			assertTrue(Arrays.asList("Cat", "Tree").contains(db.getRandomCrocoText(1, 1)));
		}
		// Type 1, level 3 has no rows, so the draw returns null.
		assertNull(db.getRandomCrocoText(1, 3));
		// Fants holds no user rows, so a CUSTOM draw returns null.
		assertNull(db.getRandomTextOfType("Fants", DisplayMode.CUSTOM));
	}

	@Test
	public void upgradeFromVersion10KeepsStarsSeenGamesAndOwnBottleTasks() {
		// The version-10 file has game 2 starred and still new, game 3 already seen, one shipped
		// Bottle row and one user row with a NULL extId.
		oldInstall(10,
				"CREATE TABLE Game (_id INTEGER PRIMARY KEY, extId INTEGER, starred INTEGER, new INTEGER)",
				"INSERT INTO Game VALUES (2, 2, 1, 1), (3, 3, 0, 0)",
				"CREATE TABLE Bottle (_id INTEGER PRIMARY KEY, extId INTEGER, text TEXT, used INTEGER)",
				"INSERT INTO Bottle VALUES (1, 1, 'Old shipped task', 0), (9, NULL, 'My task', 0)");
		PartyDatabase.getInstance(context);
		assertEquals(Arrays.asList("2"), column("SELECT _id FROM Game WHERE starred = 1"));
		assertEquals(Arrays.asList("3"), column("SELECT _id FROM Game WHERE new = 0"));
		assertEquals(Arrays.asList("My task"), column("SELECT text FROM Bottle WHERE extId IS NULL"));
		// Four shipped Bottle rows exist after the upgrade, not just the old file's single shipped
		// row.
		assertEquals(Arrays.asList("4"), column("SELECT count(*) FROM Bottle WHERE extId IS NOT NULL"));
		// No file named with an ".old" suffix is left beside the database after the upgrade.
		assertFalse(new File(context.getDatabasePath("partybomb.db").getPath() + ".old").exists());
	}

	@Test
	public void upgradeFromVersion5MatchesGamesByExtIdAndTurnsStatementsIntoBottleTasks() {
		// The version-5 Game table has no extId column, and Statement rows of type 6 are meant to
		// become user Bottle tasks while type 3 is not.
		oldInstall(5,
				"CREATE TABLE Game (_id INTEGER PRIMARY KEY, starred INTEGER)",
				"INSERT INTO Game VALUES (4, 1), (1, 0)",
				"CREATE TABLE Statement (_id INTEGER PRIMARY KEY, text TEXT, type INTEGER)",
				"INSERT INTO Statement VALUES (1, 'My old task', 6), (2, 'Not a bottle task', 3)");
		PartyDatabase.getInstance(context);
		// The star on old row 4 lands on the game whose extId is 4.
		assertEquals(Arrays.asList("4"), column("SELECT extId FROM Game WHERE starred = 1"));
		// A version-5 file carries no seen flags, so no game ends with new = 0.
		assertEquals(Arrays.asList("0"), column("SELECT count(*) FROM Game WHERE new = 0"));
		assertEquals(Arrays.asList("My old task"), column("SELECT text FROM Bottle WHERE extId IS NULL"));
		assertFalse(new File(context.getDatabasePath("partybomb.db").getPath() + ".old").exists());
	}
}
