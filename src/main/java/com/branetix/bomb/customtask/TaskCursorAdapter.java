package com.branetix.bomb.customtask;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;

/**
 * CursorAdapter needs an "_id" column in the cursor; list item ids come from it.
 */
public final class TaskCursorAdapter extends CursorAdapter {
    
    private String columnName;
    
    /**
     * Create a new adapter showing one column of each row in a text view.
     * 
     * @param context     A context for accessing resources
     * @param c           A cursor representing the view data.
     * @param columnName  The name of the column containing the view data
     */
    public TaskCursorAdapter(Context context, Cursor c, String columnName) {
        super(context, c);
        this.columnName = columnName;
    }
    
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        final TextView textView = (TextView) view.findViewById(ViewIds.taskItemText);
        // The column is looked up by name on every bind; getColumnIndex returns -1 when it is
        // missing.
        final int columnIndex = cursor.getColumnIndex(columnName);
        final String text = cursor.getString(columnIndex);
        textView.setText(text);
    }
    
    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        final View newView = LayoutInflater.from(context)
                .inflate(LayoutIds.customTaskItem, null);
        // The new view is filled right away from the cursor's current row.
        bindView(newView, context, cursor);
        return newView;
    }
}
