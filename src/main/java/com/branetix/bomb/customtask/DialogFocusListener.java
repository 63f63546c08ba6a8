/*
 * When the dialog's text field gains focus, asks the dialog window to keep the soft keyboard
 * shown; losing focus changes nothing.
 */
package com.branetix.bomb.customtask;

import android.view.View;
import android.view.WindowManager;

final class DialogFocusListener implements View.OnFocusChangeListener {

    final EditTaskDialog dialog;
    
    DialogFocusListener(final EditTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
