/*
 * Rules screen for the bottle game. It adds a mode label, a settings button that opens
 * BottleSettingsActivity, and a start button handled by StartGameListener. taskType is reloaded
 * from preferences in every onResume, so after the settings screen saves its choice in onPause,
 * both the label and the start check see the new mode.
 */
package com.branetix.bomb.bottle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.tasks.DisplayMode;

public class BottleRulesActivity extends AbstractRulesActivity {
	
	private TextView taskTypeView;
	private View settingsButton;
	/**
	 * Read by StartGameListener to decide whether the Bottle row count must be checked; the ALL
	 * value holds only until the first onResume.
	 */
	DisplayMode taskType = DisplayMode.ALL;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View settingsLayout = inflateRulesLayout(LayoutIds.bottleRules);
        taskTypeView = (TextView) settingsLayout.findViewById(ViewIds.bottleModeText);
        settingsButton = findViewById(ViewIds.bottleSettingsButton);
        settingsButton.setOnClickListener(new OpenSettingsListener(this));
        final ImageView startView = (ImageView)findViewById(ViewIds.rulesStartButton);
        startView.setOnClickListener(new StartGameListener(this));
    }

	@Override
	protected final int getTitleResId() {
		return StringIds.bottleRulesTitle;
	}

	@Override
	protected final int getDescriptionResId() {
		return StringIds.bottleRulesText;
	}

	@Override
	protected final GameType getGameType() {
		return GameType.BOTTLE_GAME;
	}

	@Override
	protected final int getIconRes() {
		return IntegerIds.bottleIcon;
	}

	@Override
	protected final boolean showsAds() {
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		taskType = DisplayMode.fromId(getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE).getInt("Bottle Task Type", DisplayMode.ALL.getId()));
		taskTypeView.setText(taskType.getLabel(this));
	}
}
