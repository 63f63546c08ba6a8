/*
 * Forwards each tap on the Fants refresh image to the activity's refreshText, which loads a new
 * random text.
 */
package com.branetix.bomb.fants;

import android.view.View;

final class FantsGameClickListener implements View.OnClickListener {

    final FantsGameActivity activity;

    FantsGameClickListener(final FantsGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.refreshText();
    }
}
