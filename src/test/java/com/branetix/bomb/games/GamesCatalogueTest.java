/*
 * Exercises the games catalogue: a tab host with an all-games tab and a starred tab, starring
 * rows, opening a row into a pager of game details, and the new flag that marks a game seen. Each
 * tab's list is built from the intent stored in its tab spec. Titles are read by populating the
 * ListView rows, and seen games come from getAllIds over Game rows with new = 0. A screen is
 * paused and resumed, or given focus again, before its list is checked a second time.
 */
package com.branetix.bomb.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.TaskData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class GamesCatalogueTest {

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	private static Intent tab(final GamesTabsActivity tabs, final String tag) {
		final ShadowTabHost host = Shadow.extract(tabs.getTabHost());
		// The tab's content intent builds that tab's activity on its own, outside the host.
		return Shadow.<ShadowTabHost.ShadowTabSpec>extract(host.getSpecByTag(tag)).getContentAsIntent();
	}

	private static List<String> titles(final GamesActivity list) {
		final ListView view = (ListView) list.findViewById(ViewIds.gamesList);
		shadowOf(view).populateItems();
		final List<String> titles = new ArrayList<String>();
		for (int i = 0; i < view.getChildCount(); i++) {
			titles.add(((TextView) view.getChildAt(i).findViewById(ViewIds.gameTitle)).getText().toString());
		}
		return titles;
	}

	private static View row(final GamesActivity list, final int position) {
		return ((ListView) list.findViewById(ViewIds.gamesList)).getChildAt(position);
	}

	private static List<?> seen(final PartyDatabase db) {
		// The parenthesised SELECT is passed as the source that getAllIds reads ids from, giving
		// seen game ids in the order returned.
		return db.getAllIds("(SELECT _id FROM Game WHERE new = 0)");
	}

	@Test
	public void tabsListGamesAndAStarMovesAGameIntoStarred() {
		final GamesTabsActivity tabs = Robolectric.buildActivity(GamesTabsActivity.class).setup().get();
		// The second tab's label is "Starred".
		assertEquals("Starred", ((TextView) tabs.getTabHost().getTabWidget().getChildAt(1)).getText().toString());
		final GamesActivity all = Robolectric.buildActivity(GamesActivity.class, tab(tabs, "all_games")).setup().get();
		final ActivityController<? extends GamesActivity> starredTab = Robolectric.buildActivity(
				StarredGamesActivity.class, tab(tabs, "starred_games")).setup();
		assertEquals(List.of("Who am I", "Musical chairs", "Twenty questions", "Telephone"), titles(all));
		assertEquals(List.of(), titles(starredTab.get()));
		// An unseen game's description is drawn in opaque black.
		assertEquals(0xFF000000, ((TextView) row(all, 0).findViewById(ViewIds.gameDescription)).getCurrentTextColor());

		((CheckBox) row(all, 1).findViewById(ViewIds.gameStar)).performClick();
		// Pausing and resuming reloads the starred list so the new star shows.
		starredTab.pause().resume();
		assertEquals(List.of("Musical chairs"), titles(starredTab.get()));
		((CheckBox) row(starredTab.get(), 0).findViewById(ViewIds.gameStar)).performClick();
		// Unstarring from the starred tab removes the game once the tab reloads.
		starredTab.pause().resume();
		assertEquals(List.of(), titles(starredTab.get()));
	}

	@Test
	public void rowOpensItsGameAndPagingMarksGamesSeen() {
		final GamesActivity all = Robolectric.buildActivity(GamesActivity.class).setup().get();
		titles(all);
		row(all, 1).findViewById(ViewIds.gameRow).performClick();
		final PartyDatabase db = PartyDatabase.getInstance(all);
		// Tapping row 1, "Musical chairs", marks game id 3 as seen.
		assertEquals(List.of(3), seen(db));
		final Intent open = shadowOf(all).getNextStartedActivity();
		final Cursor before = ((CursorAdapter) all.list.getAdapter()).getCursor();
		all.onWindowFocusChanged(true);
		// Regaining focus gives the adapter a new cursor and closes the old one.
		assertTrue(before.isClosed());
		titles(all);
		// Once seen, the title turns grey, 0xFF757575.
		assertEquals(0xFF757575, ((TextView) row(all, 1).findViewById(ViewIds.gameTitle)).getCurrentTextColor());

		final GameDetailsActivity details = Robolectric.buildActivity(GameDetailsActivity.class, open).setup().get();
		// The details pager opens on item 1, the position of the tapped row.
		assertEquals(1, details.pager.getCurrentItem());
		View page = null;
		// The pager's children are the pages it holds, not in position order, so the page is found
		// by its title.
		for (int i = 0; i < details.pager.getChildCount(); i++) {
			final View child = details.pager.getChildAt(i);
			if (((TextView) child.findViewById(ViewIds.gameTitle)).getText().toString().equals("Musical chairs")) {
				page = child;
			}
		}
		final TaskData game = db.getGame(3);
		assertEquals(game.getText(), ((TextView) page.findViewById(ViewIds.gameDetailsDescription)).getText().toString());
		((CheckBox) page.findViewById(ViewIds.gameStar)).performClick();
		// Starring on the details page writes starred = 1 for game 3.
		assertEquals(1, db.getGame(3).getStarred());

		details.pager.setCurrentItem(2);
		// Paging to item 2, "Twenty questions", marks game 2 seen after game 3.
		assertEquals(List.of(3, 2), seen(db));
	}
}
