/*
 * Shows the yes/no riddles as swipeable pages, opening on the one whose id arrived in the intent
 * extra. onCreate loads every id of the Yesno table into itemIds and builds the pager in code. It
 * also stores the inflater and the show/hide labels that the pager adapter and toggle listeners
 * read later. For that reason the adapter is set only after those fields exist. Swiping to a page
 * marks that riddle used through the page listener.
 */
package com.branetix.bomb.yesno;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.TaskData;
import com.google.analytics.tracking.android.p;

import java.util.ArrayList;

public class YesNoDetailsActivity extends AdEnabledActivity {

    /**
     * Callers put the item id under this key, whose text is the TaskData class name.
     */
    public static final String EXTRA_ITEM_ID = TaskData.class.getName();

    protected RelativeLayout rootLayout;
    protected ViewPager viewPager;
    ArrayList itemIds;
    LayoutInflater inflater;

    String showLabel, hideLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // getInt falls back to 0 when no value is stored under the key.
        int itemId = extras.getInt(EXTRA_ITEM_ID);


        itemIds = PartyDatabase.getInstance(this).getAllIds("Yesno");

        rootLayout = new RelativeLayout(getApplicationContext());
        viewPager = new ViewPager(getApplicationContext());

        showLabel = getResources().getString(StringIds.showLabel);
        hideLabel = getResources().getString(StringIds.hideLabel);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(viewPager, layoutParams);

        inflater = LayoutInflater.from(getApplicationContext());

        viewPager.setAdapter(new DetailsPagerAdapter(this));
        viewPager.setOnPageChangeListener(new DetailsPageListener(this));
        // itemId is boxed to Integer, so indexOf matches it against the list's Integer ids by
        // value. It returns -1 when the id is absent.
        int openPosition = itemIds.indexOf(itemId);
        viewPager.setCurrentItem(openPosition);

        adBannerHelper.attachToLayout(rootLayout);

        setContentView(rootLayout);
    }

    static void underlineText(TextView textView, String label) {
        SpannableString spanString = new SpannableString(label);
        // The span runs from 0 to the label's length, so every character is underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        textView.setText(spanString);
    }

    @Override
    public void onStart() {
        super.onStart();
        p.a((Context) this).a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        p.a((Context) this).a();
    }

}
