/*
 * Covers the yes/no riddle screens: the rules screen starts the list, and each row shows a title
 * and a shortened text. Stars and the used flag are written to the Yesno table, and a tapped row
 * opens a pager of riddle details with a show/hide answer toggle. flags wraps a SELECT in
 * parentheses for getAllIds and returns the ids as strings. Paging the details marks riddles used
 * but leaves the Game table's seen flags unchanged.
 */
package com.branetix.bomb.yesno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.branetix.bomb.Singletons;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YesNoTest {

	/**
	 * The text colors of an unused row (opaque black) and a used row (grey).
	 */
	private static final int UNUSED = 0xFF000000, USED = 0xFF757575;

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
	}

	private static View row(final YesNoGameActivity list, final int position) {
		final ListView view = (ListView) list.findViewById(ViewIds.yesNoList);
		// Rows are laid out again on each call, so a refreshed list yields fresh row views.
		shadowOf(view).populateItems();
		return view.getChildAt(position);
	}

	private static String title(final View view) {
		return ((TextView) view.findViewById(ViewIds.title)).getText().toString();
	}

	private static List<String> flags(final YesNoGameActivity activity, final String sql) {
		final List<String> ids = new ArrayList<String>();
		for (Object id : PartyDatabase.getInstance(activity).getAllIds("(" + sql + ")")) {
			// String.valueOf turns each id into text so it can be compared with the expected
			// string lists.
			ids.add(String.valueOf(id));
		}
		return ids;
	}

	@Test
	public void listStarsAndOpensTheTappedRiddle() {
		final YesNoRulesActivity rules = Robolectric.buildActivity(YesNoRulesActivity.class).setup().get();
		rules.findViewById(ViewIds.rulesStartButton).performClick();
		final YesNoGameActivity list = Robolectric.buildActivity(YesNoGameActivity.class,
				shadowOf(rules).getNextStartedActivity()).setup().get();
		assertEquals("The field", title(row(list, 0)));
		final TextView text = (TextView) row(list, 1).findViewById(ViewIds.text);
		// The preview keeps the first 39 characters of the riddle and then adds "...".
		assertEquals("A man asks a barman for a glass of wate...", text.getText().toString());
		assertEquals(UNUSED, text.getCurrentTextColor());

		((CheckBox) row(list, 2).findViewById(ViewIds.star)).performClick();
		// Row 2 is riddle id 1, so its star marks id 1.
		assertEquals(List.of("1"), flags(list, "SELECT _id FROM Yesno WHERE starred = 1"));

		row(list, 1).findViewById(ViewIds.itemLayout).performClick();
		// Row 1 is riddle id 2, and tapping it marks that riddle used.
		assertEquals(List.of("2"), flags(list, "SELECT _id FROM Yesno WHERE used = 1"));
		final Intent open = shadowOf(list).getNextStartedActivity();
		final Cursor before = ((CursorAdapter) list.gameList.getAdapter()).getCursor();
		list.onWindowFocusChanged(true);
		// Regaining focus gives the adapter a new cursor and closes the old one.
		assertTrue(before.isClosed());
		assertEquals(USED, ((TextView) row(list, 1).findViewById(ViewIds.title)).getCurrentTextColor());

		final YesNoDetailsActivity details = Robolectric.buildActivity(YesNoDetailsActivity.class, open).setup().get();
		// The details pager opens on item 1, the tapped row's position.
		assertEquals(1, details.viewPager.getCurrentItem());
		View page = null;
		// Pages are held in no fixed order, so the one for "The bar" is found by its title.
		for (int i = 0; i < details.viewPager.getChildCount(); i++) {
			if (title(details.viewPager.getChildAt(i)).equals("The bar")) {
				page = details.viewPager.getChildAt(i);
			}
		}
		final TextView toggle = (TextView) page.findViewById(ViewIds.toggleButton);
		final TextView answer = (TextView) page.findViewById(ViewIds.detail);
		assertEquals("Show answer", toggle.getText().toString());
		// The answer starts hidden, and each tap on the toggle flips both its visibility and the
		// label.
		assertEquals(View.GONE, answer.getVisibility());
		toggle.performClick();
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertEquals("Hide answer", toggle.getText().toString());
		toggle.performClick();
		assertEquals(View.GONE, answer.getVisibility());

		((CheckBox) page.findViewById(ViewIds.star)).performClick();
		// Starring "The bar", id 2, adds it beside the earlier star on id 1.
		assertEquals(List.of("2", "1"), flags(list, "SELECT _id FROM Yesno WHERE starred = 1"));
	}

	@Test
	public void pagingToARiddleMarksItUsed() {
		final YesNoGameActivity list = Robolectric.buildActivity(YesNoGameActivity.class).setup().get();
		// Tapping row 0 opens the pager on item 0 and marks riddle id 3 used.
		row(list, 0).findViewById(ViewIds.itemLayout).performClick();
		final YesNoDetailsActivity details = Robolectric.buildActivity(YesNoDetailsActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		// Paging to item 1 also marks riddle id 2 used.
		details.viewPager.setCurrentItem(1);
		assertEquals(List.of("3", "2"), flags(list, "SELECT _id FROM Yesno WHERE used = 1"));
		// Riddle paging writes nothing to the Game table's seen flags.
		assertEquals(List.of(), flags(list, "SELECT _id FROM Game WHERE new = 0"));
	}
}
