/*
 * Builds one pager page per id in the details activity's itemIds. Each page is inflated from the
 * details layout and filled from the row that getYesNo returns for that id. Its star box writes
 * the starred flag through StarClickListener, and its toggle button shows or hides the answer.
 * Pages are added to and removed from the activity's own viewPager. The inflated view doubles as
 * the page key, so isViewFromObject only needs to compare the two.
 */
package com.branetix.bomb.yesno;

import android.support.v4.view.PagerAdapter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.ItemData;

final class DetailsPagerAdapter extends PagerAdapter {

    final YesNoDetailsActivity activity;

    DetailsPagerAdapter(YesNoDetailsActivity yesNoDetailsActivity) {
        activity = yesNoDetailsActivity;
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public final int getCount() {
        // The page count follows itemIds, so every position passed to this adapter is an index
        // into that list.
        return activity.itemIds.size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        View itemView = activity.inflater.inflate(LayoutIds.yesNoDetailsPage, null);

        int id = (Integer) activity.itemIds.get(position);
        ItemData item = PartyDatabase.getInstance(activity).getYesNo(id);

        TextView titleView = (TextView) itemView.findViewById(ViewIds.title);
        TextView subtitleView = (TextView) itemView.findViewById(ViewIds.subtitle);
        CheckBox starBox = (CheckBox) itemView.findViewById(ViewIds.star);
        TextView hideTextButton = (TextView) itemView.findViewById(ViewIds.toggleButton);
        TextView answerView = (TextView) itemView.findViewById(ViewIds.detail);

        // The button starts with the show label; after that, TitleToggleListener relabels it on
        // each click from the answer view's visibility.
        YesNoDetailsActivity.underlineText(hideTextButton, activity.showLabel);
        hideTextButton.setOnClickListener(new TitleToggleListener(activity, answerView, hideTextButton));
        titleView.setText(item.getTitle());
        subtitleView.setText(item.getText());
        // A movement method lets a long question scroll inside its TextView instead of being cut
        // off.
        subtitleView.setMovementMethod(new ScrollingMovementMethod());
        answerView.setText(item.getAnswer());
        // Checked only when getStarred() returns exactly 1.
        starBox.setChecked(item.getStarred() == 1);
        starBox.setOnClickListener(new StarClickListener(activity, item, starBox));

        // The page goes into the activity's viewPager rather than the container argument, and
        // destroyItem removes it from that same pager.
        activity.viewPager.addView(itemView, 0);
        return itemView;
    }

    @Override
    public final void destroyItem(View container, int position, Object removableView) {
        activity.viewPager.removeView((View) removableView);
    }

}
