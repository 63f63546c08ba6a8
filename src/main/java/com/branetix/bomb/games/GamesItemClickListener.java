/*
 * Records the games list's scroll offsets into the activity whenever an item is clicked, and logs
 * the position and id.
 */
package com.branetix.bomb.games;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class GamesItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final GamesActivity owner;

    GamesItemClickListener(final GamesActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view,
                                  final int which, final long id) {
        Log.d("Party", "Click: " + which + " " + id);
        // GamesActivity scrolls back to these values after it reloads its cursor on regaining
        // window focus.
        owner.savedScrollX = owner.list.getScrollX();
        owner.savedScrollY = owner.list.getScrollY();
    }
}
