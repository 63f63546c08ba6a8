/*
 * Shows or hides the answer text on each click and relabels the button to match: the hide label
 * while the answer is visible, the show label while it is gone.
 */
package com.branetix.bomb.yesno;

import android.view.View;
import android.widget.TextView;

final class TitleToggleListener implements View.OnClickListener {

    final YesNoDetailsActivity activity;
    private final TextView textView;
    private final TextView hideTextButton;

    TitleToggleListener(YesNoDetailsActivity yesNoDetailsActivity, TextView textView, TextView textButton) {
        activity = yesNoDetailsActivity;
        this.textView = textView;
        hideTextButton = textButton;
    }

    public final void onClick(View v) {
        // Only GONE counts as hidden; VISIBLE or INVISIBLE both lead to GONE.
        if (textView.getVisibility() == View.GONE) {
            textView.setVisibility(View.VISIBLE);
            YesNoDetailsActivity.underlineText(hideTextButton, activity.hideLabel);
        } else {
            textView.setVisibility(View.GONE);
            YesNoDetailsActivity.underlineText(hideTextButton, activity.showLabel);
        }
    }

}
