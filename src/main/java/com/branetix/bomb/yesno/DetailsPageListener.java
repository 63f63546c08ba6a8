package com.branetix.bomb.yesno;

import android.support.v4.view.ViewPager;

import com.branetix.bomb.database.PartyDatabase;

final class DetailsPageListener implements ViewPager.OnPageChangeListener {

    final YesNoDetailsActivity activity;

    DetailsPageListener(YesNoDetailsActivity yesNoDetailsActivity) {
        activity = yesNoDetailsActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    /**
     * The position must lie within itemIds; the riddle at that index is marked used.
     */
    @Override
    public final void onPageSelected(int position) {
        // Mark the riddle used, as opening it from the list does
        int id = (Integer) activity.itemIds.get(position);
        PartyDatabase.getInstance(activity).markUsed("Yesno", id);
    }

    @Override
    public final void onPageScrollStateChanged(int state) { }

}
