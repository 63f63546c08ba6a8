package com.branetix.bomb.games;

import android.support.v4.view.bb;

import com.branetix.bomb.database.PartyDatabase;

final class GameDetailsPageListener implements bb {


    final GameDetailsActivity owner;

    GameDetailsPageListener(final GameDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final int which) {
        // which indexes owner.gameIds, like the adapter positions. The game at that index loses
        // its new flag.
        final int gameId = (Integer) owner.gameIds.get(which);
        PartyDatabase.getInstance(owner).markNotNew(gameId);
    }

    @Override
    public final void a(final int which, final float offset,
                        final int intoPageOffset) {
    }

    @Override
    public final void b(final int which) {

    }
}
