/*
 * Only logs the index and id of each list selection, and clearing the selection does nothing. No
 * state on the game activity changes through this listener.
 */
package com.branetix.bomb.yesno;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class GameItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final YesNoGameActivity activity;

    GameItemSelectedListener(YesNoGameActivity yesNoGameActivity) {
        activity = yesNoGameActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        Log.d("Party", "Selected: " + index + " " + id);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
