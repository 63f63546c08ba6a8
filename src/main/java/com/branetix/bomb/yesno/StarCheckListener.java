/*
 * Writes a list row's starred flag from its checkbox on each click. The box has already toggled by
 * then, so isChecked() gives the new value.
 */
package com.branetix.bomb.yesno;

import android.view.View;
import android.widget.CheckBox;

final class StarCheckListener implements View.OnClickListener {

    final YesNoCursorAdapter adapter;
    private final int itemId;
    private final CheckBox starBox;

    StarCheckListener(YesNoCursorAdapter yesNoCursorAdapter, int id, CheckBox star) {
        adapter = yesNoCursorAdapter;
        itemId = id;
        starBox = star;
    }

    public final void onClick(View v) {
        adapter.dbHelper.updateFlag("Yesno", "starred", itemId, starBox.isChecked());
    }

}
