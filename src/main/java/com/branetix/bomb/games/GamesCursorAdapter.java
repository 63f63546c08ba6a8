/*
 * Binds each row of a games cursor into a list item that shows the title, the description, a star
 * checkbox, and new or seen text styling. Every bind reads the row's _id, starred and new columns
 * and attaches fresh click listeners. One listener saves the star through the database field, and
 * the other opens the game's details. The cursor must supply _id, title, description, starred and
 * new, because each is looked up with getColumnIndex.
 */
package com.branetix.bomb.games;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ResourceIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

public final class GamesCursorAdapter extends android.widget.CursorAdapter {

    /**
     * The star and row listeners reach this through the adapter as owner.database.
     */
    PartyDatabase database;

    public GamesCursorAdapter(final PartyDatabase database, final Context context, final Cursor c) {
        super(context, c);
        this.database = database;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void bindView(final View view,
                        final Context context, final Cursor cursor) {
        // The id is read on every bind because a view can be rebound to another row. The listeners
        // set below capture this id, so they are replaced on each bind.
        final int id = cursor
                .getInt(cursor.getColumnIndex("_id"));
        TextView title = (TextView) view
                .findViewById(ViewIds.gameTitle);
        TextView description = (TextView) view
                .findViewById(ViewIds.gameDescription);
        CheckBox starred = (CheckBox) view
                .findViewById(ViewIds.gameStar);

        title.setText(cursor.getString(cursor
                .getColumnIndex("title")));
        description.setText(cursor.getString(cursor
                .getColumnIndex("description")));
        // Only the value 1 checks the box; 0 or any other value leaves it clear.
        starred.setChecked(cursor.getInt(cursor
                .getColumnIndex("starred")) == 1);

        // Kept as a boolean so the row listener knows whether to clear the new flag when clicked.
        final boolean gameNew = cursor.getInt(cursor
                .getColumnIndex("new")) == 1;

        // Both branches set both text views, so a reused view never keeps the style of the row it
        // showed before.
        if (gameNew) {
            title.setTextAppearance(context, ResourceIds.newRowStyle);
            description
                    .setTextAppearance(context, ResourceIds.newRowStyle);

        } else {
            title.setTextAppearance(context, ResourceIds.seenRowStyle);
            description
                    .setTextAppearance(context, ResourceIds.seenRowStyle);
        }
        starred.setOnClickListener(new CursorStarClickListener(this, id, starred));
        ((LinearLayout) view.findViewById(ViewIds.gameRow))
                .setOnClickListener(new RowClickListener(this, gameNew, id, context));

    }

    /**
     * Inflates the row layout and fills in the values.
     */
    @Override
    public final View newView(final Context context,
                        final Cursor cursor, final ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View newView = layoutInflater.inflate(
                LayoutIds.gameListItem, null);
        // CursorAdapter calls bindView again on the view returned here, so the row is filled twice
        // with the same values.
        bindView(newView, context, cursor);
        return newView;
    }
}
