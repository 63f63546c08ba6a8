/*
 * Marks the edit dialog cancelled before cancelling it; Dialog.cancel leads to dismissal, and the
 * dismiss listener reads this flag to skip saving.
 */
package com.branetix.bomb.customtask;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final EditTaskDialog dialog;

    CancelClickListener(final EditTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancelled = true;
        dialog.cancel();
    }
}
