/*
 * Binds each Yesno cursor row into a list item with a title, a shortened text preview and a star
 * checkbox, styled by whether the row is used. Each bind attaches fresh listeners that capture the
 * row's id. The star box writes the starred flag, and the item layout opens the details screen,
 * marking the row used first if it was not. Both listeners reach the database through this
 * adapter's dbHelper field.
 */
package com.branetix.bomb.yesno;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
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

public final class YesNoCursorAdapter extends android.widget.CursorAdapter {

    PartyDatabase dbHelper;

    public YesNoCursorAdapter(PartyDatabase dbHelper, Context context, Cursor cursor) {
        super(context, cursor);
        this.dbHelper = dbHelper;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View gameItem = inflater.inflate(LayoutIds.yesNoListItem, null);
        bindView(gameItem, context, cursor);
        return gameItem;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        // The row's _id, which both listeners receive.
        final int itemId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));

        TextView titleView = (TextView) view.findViewById(ViewIds.title);
        TextView textView = (TextView) view.findViewById(ViewIds.text);
        CheckBox starBox = (CheckBox) view.findViewById(ViewIds.star);

        titleView.setText(cursor.getString(cursor.getColumnIndex("title")));
        String text = cursor.getString(cursor.getColumnIndex("text"));
        // A null text skips setText, leaving the view's existing text in place.
        if (text != null) {
            // Preview: first 39 characters followed by an ellipsis
            if (text.length() > 39) {
                // For example, a 50-character text becomes its first 39 characters plus "...", 42
                // in all; a text of 39 characters or fewer is shown whole.
                text = text.substring(0, 39) + "...";
            }
            textView.setText(text);
        }
        // Both flags are stored as integers, and only exactly 1 counts as set.
        starBox.setChecked(cursor.getInt(cursor.getColumnIndex("starred")) == 1);
        boolean used = cursor.getInt(cursor.getColumnIndex("used")) == 1;

        // The text appearance is set on every bind, so a reused view never keeps the style of the
        // row it showed before.
        if (!used) {
            titleView.setTextAppearance(context, ResourceIds.newRowStyle);
            textView.setTextAppearance(context, ResourceIds.newRowStyle);
        } else {
            titleView.setTextAppearance(context, ResourceIds.seenRowStyle);
            textView.setTextAppearance(context, ResourceIds.seenRowStyle);
        }

        starBox.setOnClickListener(new StarCheckListener(this, itemId, starBox));
        LinearLayout mainLayout = (LinearLayout) view.findViewById(ViewIds.itemLayout);
        mainLayout.setOnClickListener(new OpenDetailsListener(this, used, itemId, context));
    }

}
