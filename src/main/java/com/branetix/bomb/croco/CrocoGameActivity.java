/*
 * Shows one random Croco task on a portrait screen, picked from PartyDatabase by the type and
 * level that CrocoSettingsActivity stores under the shared "BombSharedPref" keys. The eye icons
 * and task text are package-visible so EyeClickListener and RevealClickListener can toggle them,
 * with eyeOpen tracking which state is on screen. RevealClickListener also calls showTask to draw
 * a new task in place of the current one.
 */
package com.branetix.bomb.croco;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;

public class CrocoGameActivity extends AdEnabledActivity {
    
    ImageView openEyeIcon;
    ImageView closedEyeIcon;
    ImageView hiddenEyeIcon;
    private TextView titleView;
    
    /** true while the task text and openEyeIcon show, false while closedEyeIcon shows */
    boolean eyeOpen = true;
    private int taskType;
    private int taskLevel;
    /**
     * Created with the field, before onCreate runs; it only keeps the reference, so the views it
     * touches need not exist yet.
     */
    private EyeClickListener eyeListener = new EyeClickListener(this);
    TextView taskText;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(LayoutIds.crocoGame);
        
        openEyeIcon = (ImageView) findViewById(ViewIds.openEyeIcon);
        closedEyeIcon = (ImageView) findViewById(ViewIds.closedEyeIcon);
        hiddenEyeIcon = (ImageView) findViewById(ViewIds.hiddenEyeIcon);
        titleView = (TextView) findViewById(ViewIds.crocoTitle);
        
        openEyeIcon.setOnClickListener(eyeListener);
        closedEyeIcon.setOnClickListener(eyeListener);
        
        final SharedPreferences sp = getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE);
        // Defaults of 2 for type and 0 for level match those used by the rules and settings
        // screens, so an unset preference reads the same everywhere.
        taskType = sp.getInt("Croco Task Type", 2);
        taskLevel = sp.getInt("Croco Task Level", 0);
        
        taskText = (TextView) findViewById(ViewIds.crocoTaskText);
        
        ImageView nextImageView = (ImageView) findViewById(ViewIds.nextTaskButton);
        nextImageView.setOnClickListener(new RevealClickListener(this));
        
        // Only type 1 gets its own title; type 2, type 0 and any other value share the general
        // one.
        titleView.setText(taskType == 1 ? StringIds.crocoTitleType1 : StringIds.crocoTitle);
        
        showTask();
        
        adBannerHelper.showBanner(ViewIds.crocoAdContainer);
    }
    
    @Override
    protected void onDestroy() {
        destroyAds();
        super.onDestroy();
    }
    
    /**
     * taskText must already be bound, so onCreate calls this only after looking the view up.
     */
    final void showTask() {
        final String text = PartyDatabase.getInstance(this).getRandomCrocoText(taskType, taskLevel);
        taskText.setText(text);
    }
}
