/*
 * Lists the rows of one PartyDatabase table, named by the "Table" extra, and lets the player add,
 * edit and delete their text through a shared EditTaskDialog limited to the "MaxChars" extra.
 * Tapping an item or choosing Edit in its context menu sets selectedId and opens the dialog, while
 * the add button sets addingNew instead. When the dialog closes, TaskDialogDismissListener calls
 * addTask or updateTask and then refreshList, which reruns the query and swaps in a new cursor and
 * adapter.
 */
package com.branetix.bomb.customtask;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

public class CustomTasksListActivity extends AdEnabledActivity {

    private ListView taskList;
    private Cursor taskCursor;
    private TaskCursorAdapter taskAdapter;
    private String tableName;
    /**
     * Row id of the item last tapped or long-pressed, read by showEditDialog, by delete and by the
     * dismiss listener for updates.
     */
    long selectedId;
    private ImageView addButton;
    EditTaskDialog editDialog;
    /**
     * True only between a press of the add button and the next dismissal of the dialog.
     */
    protected boolean addingNew = false;
    private int maxChars;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(LayoutIds.customTasks);
        
        // The launching intent must carry both extras, since getExtras is dereferenced directly.
        tableName = getIntent().getExtras().getString("Table");
        maxChars = getIntent().getExtras().getInt("MaxChars");
        
        editDialog = new EditTaskDialog(this, maxChars);
        editDialog.setOnDismissListener(new TaskDialogDismissListener(this));
        
        taskList = (ListView) findViewById(ViewIds.customTasksList);
        taskList.setOnItemClickListener(new TaskItemClickListener(this));
        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(taskList);
        
        addButton = (ImageView) findViewById(ViewIds.addTaskButton);
        addButton.setOnClickListener(new AddTaskClickListener(this));
        
        refreshList();
        
        adBannerHelper.showBanner(ViewIds.customTasksAdContainer);
    }
    
    protected final void refreshList() {
        // Each change gets a fresh query and a fresh adapter; the replaced cursor is closed.
        final Cursor previous = taskCursor;
        taskCursor = PartyDatabase.getInstance(this).queryTexts(tableName);
        taskAdapter = new TaskCursorAdapter(this, taskCursor, "text");
        // The new adapter is set before the old cursor is closed, so the list never binds to a
        // closed cursor.
        taskList.setAdapter(taskAdapter);
        if (previous != null) {
            previous.close();
        }
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refreshList may have replaced the cursor several times, but it closes each one it
        // replaces, so only the latest is still open here.
        if (taskCursor != null && !taskCursor.isClosed()) {
            taskCursor.close();
        }
        destroyAds();
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == ViewIds.customTasksList) {
            selectedId = 
                ((AdapterView.AdapterContextMenuInfo) menuInfo).id;
            menu.setHeaderTitle(StringIds.taskMenuTitle);
            // Item id 1 means edit and 0 means delete; onContextItemSelected matches on these
            // numbers.
            menu.add(0, 1, 0, StringIds.editTask);
            menu.add(0, 0, 0, StringIds.deleteTask);
        }
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // Deletes at once with no confirmation, then requeries so the row disappears from the
            // list.
            PartyDatabase.getInstance(this).deleteRow(tableName, selectedId);
            refreshList();
        } else if (item.getItemId() == 1) {
            showEditDialog();
        }
        // Returning true marks the selection as handled for every item.
        return true;
    }
    
    final void showEditDialog() {
        final int textColumn = taskCursor.getColumnIndex("text");
        // After binding the cursor may point at any row, so move it to the selected one
        final int oldPosition = taskCursor.getPosition();
        final int idColumn = taskCursor.getColumnIndex("_id");
        boolean found = false;
        // The update step is found || moveToNext(), so once a row matches the cursor is not
        // advanced past it. Example: ids 4, 7, 9 with selectedId 7 stop on the second row with
        // found true.
        for (boolean more = taskCursor.moveToFirst(); more && !found; more = found || taskCursor.moveToNext()) {
            found = taskCursor.getLong(idColumn) == selectedId;
        }
        if (!found) {
            // With no match the cursor returns to where binding left it, and the dialog shows that
            // row's text.
            taskCursor.moveToPosition(oldPosition);
        }
        final String text = taskCursor.getString(textColumn);
        
        editDialog.showWithText(text);
    }

    protected final void updateTask(final long id, final String text) {
        // Only writes the row; the dismiss listener refreshes the list afterwards.
        PartyDatabase.getInstance(this).updateText(
                tableName, id, text);
    }

    protected final void addTask(final String text) {
        // Only inserts; the dismiss listener calls refreshList after this.
        PartyDatabase.getInstance(this).insertText(tableName, text);
        
    }
    
}
