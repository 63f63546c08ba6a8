/*
 * Toggles the Croco task between shown and hidden when either eye icon is tapped, setting the four
 * views from activity.eyeOpen and then inverting that flag.
 */
package com.branetix.bomb.croco;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class EyeClickListener implements View.OnClickListener {

    final CrocoGameActivity activity;

    EyeClickListener(final CrocoGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Log.d("Party", "Eye clicked");
        // Each view is set from the old flag value: when eyeOpen is true the text and open eye
        // hide and the closed and hidden eyes show, and the reverse when false; the flag flips
        // only afterwards, so all four lines see the same state.
        activity.openEyeIcon.setVisibility(activity.eyeOpen ? ImageView.INVISIBLE : ImageView.VISIBLE);
        activity.closedEyeIcon.setVisibility(!activity.eyeOpen ? ImageView.INVISIBLE : ImageView.VISIBLE);
        activity.taskText.setVisibility(activity.eyeOpen ? TextView.INVISIBLE : TextView.VISIBLE);
        activity.hiddenEyeIcon.setVisibility(activity.eyeOpen ? ImageView.VISIBLE : ImageView.INVISIBLE);
        activity.eyeOpen = !activity.eyeOpen;
    }
}
