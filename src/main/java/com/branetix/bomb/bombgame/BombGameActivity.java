/*
 * Runs one round of the bomb game. A tap on the start button, handled by StartClickListener,
 * starts a looping fuse sound and animation. It then schedules StopRunnable and ResetRunnable on
 * the shared handler, and those post ResumeRunnable and ShowStartRunnable in turn; all of them
 * read and change the package-visible fields here. The round length comes from the "nop" extra set
 * by BombRulesActivity.
 */
package com.branetix.bomb.bombgame;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.FeedbackPlayer;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;

public class BombGameActivity extends AdEnabledActivity {

    /**
     * Created on the main thread and used by every timed step of a round, so the runnables touch
     * the views on the UI thread in the order their delays fall.
     */
    Handler handler = new Handler();
    AnimationDrawable fuseAnimation;
    AnimationDrawable explosionAnimation;
    ImageView startButton;
    ImageView fuseView;
    ImageView explosionView;
    TextView messageView;
    FeedbackPlayer feedbackPlayer;
    /**
     * Player count from the rules screen, from 2 to 20; the fuse runs 8000 ms times this value, so
     * 3 gives 24000 ms.
     */
    int delayFactor;
    /**
     * Set by StartClickListener when the fuse sound starts, and read by ResumeRunnable and onPause
     * to stop that sound.
     */
    int fuseStreamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Set portrait orientation
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(LayoutIds.bombGame);

        // The cast to Integer relies on BombRulesActivity storing the extra with putExtra(String,
        // int).
        delayFactor = (Integer)getIntent().getExtras().get("nop"); //Get passed value for additional delay

        feedbackPlayer = FeedbackPlayer.getInstance(this);

        //Initialize controls
        messageView = (TextView)findViewById(ViewIds.messageText);
        startButton = (ImageView)findViewById(ViewIds.bombStartButton);
        fuseView = (ImageView)findViewById(ViewIds.fuseImage);
        // Both image drawables must be AnimationDrawables; they are cast once here and later
        // started and stopped by the listener and the runnables.
        fuseAnimation = (AnimationDrawable)fuseView.getDrawable();
        explosionView = (ImageView)findViewById(ViewIds.explosionImage);
        explosionAnimation = (AnimationDrawable)explosionView.getDrawable();

        final OnClickListener listener = new StartClickListener(this);
        startButton.setOnClickListener(listener);

        adBannerHelper.showBanner(ViewIds.bombAdContainer);
    }

    @Override
    protected void onPause() {
        //Stop the fuse sound
        if(feedbackPlayer != null) {
        	// fuseStreamId holds the value returned when the fuse sound started, so the looping
        	// sound does not keep playing while the screen is hidden.
        	feedbackPlayer.stopSound(fuseStreamId);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //Make sure anims are stopped
        if(fuseAnimation != null) {
            fuseAnimation.stop();
        }

        if(explosionAnimation != null) {
            explosionAnimation.stop();
        }
        super.onDestroy();
    }
}
