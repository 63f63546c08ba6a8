/*
 * Saves the dialog result when the edit dialog closes without Cancel: a new row when addingNew is
 * set, otherwise an update of selectedId, followed by a list refresh.
 */
package com.branetix.bomb.customtask;

import android.content.DialogInterface;

final class TaskDialogDismissListener implements DialogInterface.OnDismissListener {

    final CustomTasksListActivity activity;
    
    TaskDialogDismissListener(final CustomTasksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!activity.editDialog.isCancelled()) {
            try {
                if (activity.addingNew) {
                    activity.addTask(activity.editDialog.getText());
                } else {
                    activity.updateTask(activity.selectedId, activity.editDialog.getText());
                }
                activity.refreshList();
            } finally {
                activity.addingNew = false;
            }
        } else {
            // A cancelled add must not leave the next edit treated as an add either.
            activity.addingNew = false;
        }
    }
}
