/*
 * Opens CrocoSettingsActivity from the rules screen with request code 0; the rules screen picks up
 * any change in its onResume once the settings screen closes.
 */
package com.branetix.bomb.croco;

import android.content.Intent;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {

    final CrocoRulesActivity activity;

    OpenSettingsClickListener(final CrocoRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), CrocoSettingsActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
