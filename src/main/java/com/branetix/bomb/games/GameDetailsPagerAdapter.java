package com.branetix.bomb.games;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.text.method.ScrollingMovementMethod;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.TaskData;

/**
 * Builds one details page per id in owner.gameIds, in that list's order.
 */
final class GameDetailsPagerAdapter extends PagerAdapter {

    final GameDetailsActivity owner;

    GameDetailsPagerAdapter(final GameDetailsActivity owner) {
        this.owner = owner;
    }

    /**
     * Instanciate the view for the screen and add it to the viewpager
     */
    @Override
    public final Object instantiateItem(final View container, final int position) {
        // Create new view
        View view = owner.inflater.inflate(LayoutIds.gameDetails, null);
        // The page position indexes gameIds; the cast assumes the list holds Integers.
        final int gameId = (Integer) owner.gameIds.get(position);
        // get info from db
        TaskData gameInfo = PartyDatabase
                .getInstance(
                        owner)
                .getGame(gameId);

        final TextView title = (TextView) view.findViewById(ViewIds.gameTitle);
        TextView description = (TextView) view.findViewById(ViewIds.gameDetailsDescription);
        final CheckBox starBox = (CheckBox) view.findViewById(ViewIds.gameStar);

        title.setText(gameInfo.getTitle());
        description.setText(gameInfo.getText());
        description.setMovementMethod(new ScrollingMovementMethod());

        // The star state comes from getStarred; only the value 1 checks the box.
        starBox.setChecked(gameInfo.getStarred() == 1);
        starBox.setOnClickListener(new StarClickListener(owner, gameInfo, starBox));
        // The view added here is the same object that destroyItem later removes.
        owner.pager.addView(view, 0);
        return view;
    }

    /**
     * Remove the view from viewpager
     */
    @Override
    public final void destroyItem(final View container, final int position, final Object obj) {
        owner.pager.removeView((View) obj);
    }

    /**
     * True if both objects are equal
     */
    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        // A page matches its key because the view itself is returned as the key.
        return view.equals(object);
    }

    @Override
    public final int getCount() {
        // The page count equals the number of game ids.
        return owner.gameIds.size();
    }

}
