/*
 * Drives the custom task list screen under Robolectric, opened for the Bottle table with a
 * 120-character limit. It adds, edits, cancels and deletes tasks through the activity's edit
 * dialog and context menu, then checks the row texts the list shows and the user rows left in the
 * database. The helpers read the visible row texts, answer the dialog and tap a row, and each
 * answer idles the main looper before the next check. Every test starts after Singletons.reset().
 */
package com.branetix.bomb.customtask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CustomTasksListTest {

	private CustomTasksListActivity list;

	@Before
	public void setUp() throws Exception {
		Singletons.reset();
		// The extras name the table the list edits and the longest text allowed; the 130-character
		// check further down expects exactly 120 to be kept.
		final Intent intent = new Intent().putExtra("Table", "Bottle").putExtra("MaxChars", 120);
		list = Robolectric.buildActivity(CustomTasksListActivity.class, intent).setup().get();
	}

	private List<String> shown() {
		final ListView view = (ListView) list.findViewById(ViewIds.customTasksList);
		// populateItems lays out the ListView's rows so that getChildAt returns real row views to
		// read.
		shadowOf(view).populateItems();
		final List<String> texts = new ArrayList<String>();
		for (int i = 0; i < view.getChildCount(); i++) {
			texts.add(((TextView) view.getChildAt(i).findViewById(ViewIds.taskItemText)).getText().toString());
		}
		return texts;
	}

	private void answer(final String text, final int button) {
		// editDialog is one dialog held by the activity, so add and edit share this same EditText.
		final EditText field = (EditText) list.editDialog.findViewById(ViewIds.taskEditText);
		// Passing null keeps whatever the field already holds, so a test can type directly and
		// then only press a button.
		if (text != null) {
			field.setText(text);
		}
		list.editDialog.findViewById(button).performClick();
		// Running the queued main-looper work lets the list refresh after the click before the
		// caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tapRow(final int position) {
		final ListView view = (ListView) list.findViewById(ViewIds.customTasksList);
		// Clicks the row with the position and id the list itself reports, as a real tap would.
		view.performItemClick(view.getChildAt(position), position, view.getItemIdAtPosition(position));
	}

	@Test
	public void addEditDeleteAndCancel() {
		list.findViewById(ViewIds.addTaskButton).performClick();
		final EditText field = (EditText) list.editDialog.findViewById(ViewIds.taskEditText);
		assertEquals("New task", field.getText().toString());
		// The default text is fully selected, so the selection length equals the field length.
		assertEquals(field.length(), field.getSelectionEnd() - field.getSelectionStart());
		answer("Sing", ViewIds.okButton);
		list.findViewById(ViewIds.addTaskButton).performClick();
		answer("Dance", ViewIds.okButton);
		// New tasks are listed first: "Dance", added after "Sing", sits at position 0.
		assertEquals(List.of("Dance", "Sing"), shown());

		// Row 1 is "Sing"; tapping it loads its text into the shared field.
		tapRow(1);
		assertEquals("Sing", field.getText().toString());
		answer("Sing loudly", ViewIds.okButton);
		assertEquals(List.of("Dance", "Sing loudly"), shown());

		// A zero-filled char array of 130 becomes 130 'x' characters, and the field's limit keeps
		// 120 of them.
		field.setText(new String(new char[130]).replace('\0', 'x'));
		assertEquals(120, field.length());
		answer(null, ViewIds.cancelButton);
		assertEquals(List.of("Dance", "Sing loudly"), shown());

		final ListView view = (ListView) list.findViewById(ViewIds.customTasksList);
		view.getChildAt(0).performLongClick();
		// The long click stores the row's id in selectedId, which the context menu action then
		// acts on.
		assertEquals(view.getItemIdAtPosition(0), list.selectedId);
		list.onContextItemSelected(new RoboMenuItem(0));
		assertEquals(List.of("Sing loudly"), shown());
		// Only rows without extId are the user's own, and one of those two remains.
		assertEquals(1, PartyDatabase.getInstance(list).countRowsWithoutExtId("Bottle"));
	}

	@Test
	public void editAfterACancelledAddUpdatesTheRow() {
		// Adds "Sing", then cancels a second add; tapping row 0 and pressing OK must rename that
		// row rather than add another, leaving one entry.
		list.findViewById(ViewIds.addTaskButton).performClick();
		answer("Sing", ViewIds.okButton);
		list.findViewById(ViewIds.addTaskButton).performClick();
		answer(null, ViewIds.cancelButton);
		tapRow(0);
		answer("Sing loudly", ViewIds.okButton);
		assertEquals(List.of("Sing loudly"), shown());
	}
}
