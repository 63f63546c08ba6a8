/*
 * Copies the typed string into the dialog's text field before dismissing, so the dismiss listener
 * saves the edited value rather than the preset one.
 */
package com.branetix.bomb.customtask;

import android.view.View;

final class OkClickListener implements View.OnClickListener {

    final EditTaskDialog dialog;

    OkClickListener(final EditTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.text = dialog.inputField.getText().toString();
        dialog.dismiss();
    }
}
