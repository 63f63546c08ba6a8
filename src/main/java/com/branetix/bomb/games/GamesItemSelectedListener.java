/*
 * Logs the position and row id of each item selected in the games list. It does nothing when the
 * selection clears and changes no state, so removing it would only drop the log lines.
 */
package com.branetix.bomb.games;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class GamesItemSelectedListener implements
        android.widget.AdapterView.OnItemSelectedListener {

    final GamesActivity owner;

    GamesItemSelectedListener(final GamesActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final AdapterView parent,
                                     final View view, final int position, final long id) {
        Log.d("Party", "Selected: " + position + " " + id);
    }

    @Override
    public final void onNothingSelected(final AdapterView parent) {
    }
}
