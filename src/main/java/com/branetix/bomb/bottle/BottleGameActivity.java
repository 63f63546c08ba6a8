/*
 * Spin-the-bottle screen. A tap on the bottle starts a SpinClickListener rotation, and
 * SpinAnimationListener plays and stops the spin sound and then calls showResult, which shows a
 * random task of the chosen mode. The mode is read once in onCreate from the preference that
 * BottleSettingsActivity writes, with ALL as the fallback.
 */
package com.branetix.bomb.bottle;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.FeedbackPlayer;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.DisplayMode;

import java.util.Random;

public class BottleGameActivity extends AdEnabledActivity {
	
	/**
	 * End angle of the last spin, kept so the next spin starts from the same position modulo 360;
	 * for example, 2300 makes the next spin start at 140 degrees.
	 */
	int targetAngle;
	RotateAnimation spinAnimation;
	ImageView spinnerView;
	Random random = new Random();
	TextView resultView;

	/**
	 * Set by the click listener and cleared when the animation ends, so taps during a spin are
	 * ignored.
	 */
	boolean spinning = false;
	int spinStreamId;
	FeedbackPlayer feedbackPlayer;
	private DisplayMode taskType = DisplayMode.STANDARD;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(LayoutIds.bottleGame);

        resultView = (TextView)findViewById(ViewIds.messageText);
        spinnerView = (ImageView)findViewById(ViewIds.bottleImage);
        spinnerView.setOnClickListener(new SpinClickListener(this));
        taskType = DisplayMode.fromId(getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE).getInt("Bottle Task Type", DisplayMode.ALL.getId()));
        feedbackPlayer = FeedbackPlayer.getInstance(this);
        
        adBannerHelper.showBanner(ViewIds.bottleAdContainer);
    }
	
	@Override
	protected void onPause() {
		if(feedbackPlayer != null) {
			// spinStreamId is the value returned when the spin sound started.
			feedbackPlayer.stopSound(spinStreamId);
		}
		super.onPause();
	}

     protected final void showResult() {
        //Show random task
        final String txt = PartyDatabase.getInstance(this).getRandomTextOfType("Bottle", taskType);
        resultView.setText(txt);
        resultView.setVisibility(View.VISIBLE);
    }
}
