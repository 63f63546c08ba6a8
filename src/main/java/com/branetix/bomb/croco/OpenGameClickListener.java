/*
 * Opens the Croco game screen from the rules screen, looking up its activity class in
 * ActivityRegistry by GameType.CROCO_GAME and starting it with request code 0.
 */
package com.branetix.bomb.croco;

import android.content.Intent;
import android.view.View;

import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;

final class OpenGameClickListener implements View.OnClickListener {

    final CrocoRulesActivity activity;

    OpenGameClickListener(final CrocoRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ActivityRegistry.getActivityClass(GameType.CROCO_GAME));
        activity.startActivityForResult(intent, 0);
    }
}
