/*
 * Draws the next Croco task, first reopening the eye if the task is hidden so the new text is
 * always visible.
 */
package com.branetix.bomb.croco;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class RevealClickListener implements View.OnClickListener {

    final CrocoGameActivity activity;

    RevealClickListener(final CrocoGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With eyeOpen false these lines show the text and open eye, hide the closed and hidden
        // eyes and set eyeOpen true, the same change EyeClickListener makes; when already open
        // nothing changes.
        if (!activity.eyeOpen) {
            activity.openEyeIcon.setVisibility(activity.eyeOpen ? ImageView.INVISIBLE : ImageView.VISIBLE);
            activity.closedEyeIcon.setVisibility(!activity.eyeOpen ? ImageView.INVISIBLE : ImageView.VISIBLE);
            activity.taskText.setVisibility(activity.eyeOpen ? TextView.INVISIBLE : TextView.VISIBLE);
            activity.hiddenEyeIcon.setVisibility(activity.eyeOpen ? ImageView.VISIBLE : ImageView.INVISIBLE);
            activity.eyeOpen = !activity.eyeOpen;
        }

        // Runs in both cases, so a new task replaces the old one whether or not it was hidden.
        activity.showTask();
    }
}
