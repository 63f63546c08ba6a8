/*
 * Writes a list row's star checkbox state to the starred flag of its Game row, looked up by id,
 * each time the box is clicked.
 */
package com.branetix.bomb.games;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

final class CursorStarClickListener implements View.OnClickListener {

    final GamesCursorAdapter owner;
    private final int gameId;
    private final CheckBox starBox;

    CursorStarClickListener(final GamesCursorAdapter owner,
                            final int gameId, final CheckBox starBox) {

        this.owner = owner;
        this.gameId = gameId;
        this.starBox = starBox;
    }

    @Override
    public final void onClick(final View view) {
        Log.d("Party", "Star onClick");
        // isChecked is read after the click has already toggled the box, so the stored flag
        // matches what the user now sees.
        owner.database.updateFlag("Game", "starred", gameId, starBox
                .isChecked());
    }
}
