/*
 * Marks a game as no longer new when its page is selected in the details pager. It finds the
 * game's id by the page position in the activity's gameIds, and ignores the scrolling callbacks.
 */
package com.branetix.bomb.games;

import android.support.v4.view.ViewPager;

import com.branetix.bomb.database.PartyDatabase;

final class GameDetailsPageListener implements ViewPager.OnPageChangeListener {


    final GameDetailsActivity owner;

    GameDetailsPageListener(final GameDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(final int which) {
        // The page position doubles as the list index, because the adapter builds page n from
        // gameIds entry n.
        final int gameId = (Integer) owner.gameIds.get(which);
        PartyDatabase.getInstance(owner).markNotNew(gameId);
    }

    @Override
    public final void onPageScrolled(final int which, final float offset,
                        final int intoPageOffset) {
    }

    @Override
    public final void onPageScrollStateChanged(final int which) {

    }
}
