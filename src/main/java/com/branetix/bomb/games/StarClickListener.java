/*
 * Saves the star checkbox on a game's details page to that game's starred flag, using the id from
 * the TaskData that the page was built from.
 */
package com.branetix.bomb.games;

import android.view.View;
import android.widget.CheckBox;

import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.TaskData;

final class StarClickListener implements View.OnClickListener {

    final GameDetailsActivity owner;
    private final TaskData gameInfo;
    private final CheckBox starBox;

    StarClickListener(final GameDetailsActivity owner, final TaskData gameInfo,
                      final CheckBox starBox) {
        this.owner = owner;
        this.gameInfo = gameInfo;
        this.starBox = starBox;
    }

    @Override
    public final void onClick(final View view) {
        // The box has already toggled when this runs, so the new state is stored; the list rows
        // show it once GamesActivity reloads its cursor.
        PartyDatabase.getInstance(owner)
                .updateFlag("Game",
                        "starred", gameInfo.getId(),
                        starBox.isChecked());
    }
}
