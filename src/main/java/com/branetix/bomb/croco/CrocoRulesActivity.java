/*
 * Rules screen for the Croco game that also shows the current task type and level and links to
 * CrocoSettingsActivity and to the game itself. The labels are filled in onResume rather than
 * onCreate, so they reflect whatever the settings screen saved; that screen commits in onPause,
 * which Android runs before this activity resumes. The overridden getters supply title, text, game
 * type and icon to AbstractRulesActivity.
 */
package com.branetix.bomb.croco;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;

public class CrocoRulesActivity extends AbstractRulesActivity {
    
    private View settingsButton;
    private TextView taskTypeView;
    private TextView taskLevelView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        RelativeLayout rulesLayout = inflateRulesLayout(LayoutIds.crocoRules);
        
        // The two labels live in the inflated rules layout, so they are looked up there, while the
        // buttons are looked up on the activity.
        taskTypeView = (TextView) rulesLayout.findViewById(ViewIds.crocoTaskTypeText);
        taskLevelView = (TextView) rulesLayout.findViewById(ViewIds.crocoTaskLevelText);
        settingsButton = findViewById(ViewIds.crocoSettingsButton);
        settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
        
        ImageView startImageView = (ImageView) findViewById(ViewIds.crocoStartButton);
        startImageView.setOnClickListener(new OpenGameClickListener(this));
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        final SharedPreferences sp = getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE);
        // Example: 1 shows the type-1 label, 2 shows the type-2 label, and 0 or any other value
        // shows the "any" label.
        final int taskType = sp.getInt("Croco Task Type", 2);

        taskTypeView.setText(
                taskType == 1
                        ? getResources().getString(StringIds.crocoType1)
                        : taskType == 2
                               ? getResources().getString(StringIds.crocoType2)
                               : getResources().getString(StringIds.crocoAny));

        // Level labels exist only for 1 and 5; 0, the default, and any other value show "any".
        final int taskLevel = sp.getInt("Croco Task Level", 0);

        taskLevelView.setText(taskLevel == 1
                ? getResources().getString(StringIds.crocoLevel1)
                : taskLevel == 5
                ? getResources().getString(StringIds.crocoLevel5)
                : getResources().getString(StringIds.crocoAny));
    }

    @Override
    protected final int getTitleResId() {
        return StringIds.crocoRulesTitle;
    }

    @Override
    protected final int getDescriptionResId() {
        return StringIds.crocoRulesText;
    }

    @Override
    protected final GameType getGameType() {
        return GameType.CROCO_GAME;
    }

    @Override
    protected final int getIconRes() {
        return IntegerIds.crocoIcon;
    }
}
