package com.branetix.bomb.yesno;

import android.support.v4.view.ViewPager;

import com.branetix.bomb.database.PartyDatabase;

final class DetailsPageListener implements ViewPager.OnPageChangeListener {

    final YesNoDetailsActivity activity;

    DetailsPageListener(YesNoDetailsActivity yesNoDetailsActivity) {
        activity = yesNoDetailsActivity;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) { }

    /**
     * Index i must lie within itemIds; the riddle at that index is marked used.
     */
    @Override
    public final void onPageSelected(int i) {
        // Mark the riddle used, as opening it from the list does
        int id = (Integer) activity.itemIds.get(i);
        PartyDatabase.getInstance(activity).markUsed("Yesno", id);
    }

    @Override
    public final void onPageScrollStateChanged(int i) { }

}
