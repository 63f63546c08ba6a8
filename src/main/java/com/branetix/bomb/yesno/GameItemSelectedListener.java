package com.branetix.bomb.yesno;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Only logs the selected index and row id under the "Party" tag; clearing the selection does
 * nothing.
 */
final class GameItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final YesNoGameActivity activity;

    GameItemSelectedListener(YesNoGameActivity yesNoGameActivity) {
        activity = yesNoGameActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
        Log.d("Party", "Selected: " + index + " " + l);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
