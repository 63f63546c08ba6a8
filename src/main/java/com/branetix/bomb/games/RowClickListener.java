/*
 * Opens the details screen for a list row's game. Before that, it clears the game's new flag in
 * the database if the row was new when bound.
 */
package com.branetix.bomb.games;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;

final class RowClickListener implements View.OnClickListener {

    final GamesCursorAdapter owner;
    private final boolean gameNew;
    private final int gameId;
    private final Context context;

    RowClickListener(final GamesCursorAdapter owner, final boolean gameNew,
                     final int gameId, final Context context) {
        this.owner = owner;
        this.gameNew = gameNew;
        this.gameId = gameId;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        // gameNew was fixed at bind time; for a game already seen, no database write is made.
        if (gameNew) {
            owner.database.markNotNew(gameId);
        }
        // The target class is looked up from ActivityRegistry under GAME_DETAILS rather than named
        // directly.
        Intent intent = new Intent(context, ActivityRegistry.getActivityClass(GameType.GAME_DETAILS));
        // Passes the game id under EXTRA_GAME_ID; the details screen maps it to a page index.
        intent.putExtra(GameDetailsActivity.EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }
}
