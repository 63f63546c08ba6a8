package com.branetix.bomb.yesno;

import android.view.View;
import android.widget.CheckBox;

import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.ItemData;

final class StarClickListener implements View.OnClickListener {

    final YesNoDetailsActivity activity;
    private final ItemData item;
    private final CheckBox starBox;

    StarClickListener(YesNoDetailsActivity yesNoDetailsActivity, ItemData item, CheckBox star) {
        activity = yesNoDetailsActivity;
        this.item = item;
        starBox = star;
    }

    public final void onClick(View v) {
        // A CheckBox has already toggled when its click listener runs, so isChecked() is the new
        // state; item.getId() is the row id.
        PartyDatabase.getInstance(activity).updateFlag("Yesno", "starred", item.getId(), starBox.isChecked());
    }

}
