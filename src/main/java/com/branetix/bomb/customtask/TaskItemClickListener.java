/*
 * A tap on a list row opens the edit dialog for that row; id is the row's _id, which CursorAdapter
 * reports as the item id.
 */
package com.branetix.bomb.customtask;

import android.view.View;
import android.widget.AdapterView;

final class TaskItemClickListener implements AdapterView.OnItemClickListener {

    final CustomTasksListActivity activity;

    TaskItemClickListener(final CustomTasksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view,
            int position, long id) {
        // Set before showEditDialog, which looks the row up by this id.
        activity.selectedId = id;
        activity.showEditDialog();
    }
}
