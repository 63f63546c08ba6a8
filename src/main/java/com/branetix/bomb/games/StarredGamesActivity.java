/*
 * Lists only the games whose starred column equals 1 by overriding the query behind the inherited
 * games list, and reloads on every resume so that stars changed elsewhere show up.
 */
package com.branetix.bomb.games;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetix.bomb.database.PartyDatabase;

/**
 * List of starred games
 *
 */
public class StarredGamesActivity extends GamesActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // reloadCursor closes the cursor it replaces, so repeated resumes do not leave cursors
        // open.
        reloadCursor();
    }

    @Override
    protected final Cursor queryGames() {
        SQLiteDatabase data = PartyDatabase.getInstance(this)
                .getReadableDatabase();
        return data.query("Game", new String[]{"_id", "title",
                "description", "starred", "new"}, "starred=1", null, null,
                null, "_id DESC");
    }
}
