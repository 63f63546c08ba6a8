/*
 * Handles a tap on a yes/no row. It marks the row used unless the row was already used when bound,
 * then starts the details activity with the row id as an extra. That activity finds the id in its
 * id list to choose its opening page.
 */
package com.branetix.bomb.yesno;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;

final class OpenDetailsListener implements View.OnClickListener {

    final YesNoCursorAdapter adapter;
    private final boolean used;
    private final int itemId;
    private final Context context;

    OpenDetailsListener(YesNoCursorAdapter yesNoCursorAdapter, boolean used, int itemId, Context context) {
        adapter = yesNoCursorAdapter;
        this.used = used;
        this.itemId = itemId;
        this.context = context;
    }

    public final void onClick(View v) {
        if (!used) {
            // mark as used
            adapter.dbHelper.markUsed("Yesno", itemId);
        }
        Intent intent = new Intent(context, ActivityRegistry.getActivityClass(GameType.YESNO_DETAILS));
        intent.putExtra(YesNoDetailsActivity.EXTRA_ITEM_ID, itemId);
        context.startActivity(intent);
    }

}
