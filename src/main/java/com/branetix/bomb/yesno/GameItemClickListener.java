/*
 * Logs each list click and stores the list's current scroll offsets on the game activity. The
 * activity restores them with scrollTo after it reloads its cursor when the window regains focus.
 */
package com.branetix.bomb.yesno;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class GameItemClickListener implements AdapterView.OnItemClickListener {

    final YesNoGameActivity activity;

    GameItemClickListener(YesNoGameActivity yesNoGameActivity) {
        activity = yesNoGameActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        Log.d("Party", "Click: " + index + " " + id);
        activity.scrollX = activity.gameList.getScrollX();
        activity.scrollY = activity.gameList.getScrollY();
    }

}
