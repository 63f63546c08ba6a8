/*
 * Opens the edit dialog with the default new-task text and marks the list activity as adding, so
 * the dismiss listener inserts a row rather than updating selectedId.
 */
package com.branetix.bomb.customtask;

import android.view.View;

import com.branetix.bomb.StringIds;

final class AddTaskClickListener implements View.OnClickListener {

    final CustomTasksListActivity activity;

    AddTaskClickListener(final CustomTasksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.editDialog.showWithText(activity.getResources().getString(StringIds.newTaskText));
        activity.addingNew = true;
    }
}
