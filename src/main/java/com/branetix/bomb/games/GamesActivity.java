package com.branetix.bomb.games;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.NormalBaseActivity;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

/**
 * List of all games
 *
 */
public class GamesActivity extends NormalBaseActivity {

    /**
     * Cursor for the list of games
     */
    private Cursor cursor;
    /**
     * Package-private so GamesItemClickListener can read its scroll offsets.
     */
    ListView list;
    /**
     * Stores the x scroll state of the list while reloading it
     */
    int savedScrollX;
    /**
     * Stores the y scroll state of the list while reloading it
     */
    int savedScrollY;
    /**
     * The adapter for the list
     */
    private GamesCursorAdapter adapter;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(LayoutIds.games);
        list = (ListView) findViewById(ViewIds.gamesList);

        // Must come after findViewById, because reloadCursor sets the adapter on list.
        reloadCursor();

        // react to list events
        list.setClickable(true);

        list.setOnItemSelectedListener(new GamesItemSelectedListener(this));
        list.setOnItemClickListener(new GamesItemClickListener(this));
    }

    /**
     * Reloads the cursor and sets the list adapter for the fresh list
     */
    protected final void reloadCursor() {
        // Subclasses change which rows appear by overriding queryGames. The replaced cursor is
        // closed once the new adapter is on the list.
        final Cursor previous = cursor;
        cursor = queryGames();

        adapter = new GamesCursorAdapter(PartyDatabase.getInstance(this), this, cursor);
        list.setAdapter(adapter);
        if (previous != null) {
            previous.close();
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Requery each time focus returns so star and new flags changed on the details screen show
        // up. Then restore the offsets saved on the last row click.
        if (hasFocus) {
            Log.d("Party", "GamesActivity.onWindowFocusChanged()");
            reloadCursor();
            Log.d("Party", "Scroll to (" + savedScrollX + ", )" + savedScrollY);
            list.scrollTo(savedScrollX, savedScrollY);
        }
    }

    /**
     * Queries the games shown in the list
     */
    protected Cursor queryGames() {
        SQLiteDatabase data = PartyDatabase.getInstance(this)
                .getReadableDatabase();
        // Newest first. The column names must match the ones GamesCursorAdapter reads by name.
        return data.query("Game", new String[]{"_id", "title",
                "description", "starred", "new"}, null, null, null,
                null, "_id DESC");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the cursor from the most recent reload; reloadCursor closed the earlier ones.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

}
