/*
 * Pages through the details of every game, starting at the game whose id came in the intent. It
 * loads all Game ids into gameIds, builds a ViewPager in code, and hands itself to a pager adapter
 * and a page listener, which both read gameIds, inflater and pager from its fields.
 */
package com.branetix.bomb.games;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.TaskData;
import com.google.analytics.tracking.android.p;

import java.util.ArrayList;

public class GameDetailsActivity extends AdEnabledActivity {

    /**
     * The key name is the TaskData class name; the value stored under it is a game id, not a page
     * index.
     */
    public static final String EXTRA_GAME_ID = TaskData.class.getName();
    protected RelativeLayout root;
    /**
     * Raw list of Game ids whose order sets the page order; the adapter and the page listener cast
     * each entry to Integer.
     */
    ArrayList gameIds;
    LayoutInflater inflater;
    protected ViewPager pager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Bundle extras = getIntent().getExtras();
        // getInt yields 0 when the key is absent.
        final int gameId = extras.getInt(EXTRA_GAME_ID);


        // Get all ids
        final PartyDatabase db = PartyDatabase
                .getInstance(this);
        // Must be filled before setAdapter, because the adapter's getCount and instantiateItem
        // read it.
        gameIds = db.getAllIds("Game");

        root = new RelativeLayout(getApplicationContext());
        // pager and inflater are assigned before the adapter is attached, since instantiateItem
        // inflates with owner.inflater and adds each page to owner.pager.
        pager = new ViewPager(getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

        root.addView(pager, layoutParams);
        inflater = LayoutInflater.from(getApplicationContext());

        pager.setAdapter(new GameDetailsPagerAdapter(this));
        pager.setOnPageChangeListener(new GameDetailsPageListener(this));

        // indexOf boxes gameId to an Integer to find its position among the ids; an id that is not
        // in the list gives -1.
        pager.setCurrentItem(gameIds.indexOf(gameId));

        adBannerHelper.attachToLayout(root);
        setContentView(root);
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
