/*
 * Lists all Yesno rows, newest id first, through YesNoCursorAdapter. It requeries whenever the
 * window regains focus, such as on return from the details screen, so starred and used changes
 * show up. Each reload swaps in a new cursor and adapter, then restores the scroll offsets that
 * the click listener saved here. The activity owns the cursor and closes it on reload and in
 * onDestroy.
 */
package com.branetix.bomb.yesno;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.widget.ListView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.NormalBaseActivity;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

public class YesNoGameActivity extends NormalBaseActivity {

    /**
     * These are scroll offsets saved by GameItemClickListener and applied after each focus reload.
     */
    int scrollX;
    int scrollY;
    ListView gameList;
    private Cursor cursor;
    private YesNoCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(LayoutIds.yesNoGameActivity);

        gameList = (ListView) findViewById(ViewIds.yesNoList);

        reloadCursor();

        gameList.setClickable(true);

        gameList.setOnItemSelectedListener(new GameItemSelectedListener(this));
        gameList.setOnItemClickListener(new GameItemClickListener(this));
    }

    /**
     * Called from onCreate and on every focus gain. On the first call cursor is still null, so
     * nothing is closed.
     */
    private void reloadCursor() {
        final Cursor previous = cursor;
        cursor = PartyDatabase.getInstance(this).getReadableDatabase()
                .query("Yesno",
                        new String[]{
                                BaseColumns._ID,
                                "title",
                                "text",
                                "answer",
                                "starred",
                                "used"},
                        null, null, null, null, "_id DESC");

        adapter = new YesNoCursorAdapter(PartyDatabase.getInstance(this), this, cursor);
        gameList.setAdapter(adapter);
        // The replaced cursor is closed once the new adapter is on the list.
        if (previous != null) {
            previous.close();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            reloadCursor();
            gameList.scrollTo(scrollX, scrollY);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

}
