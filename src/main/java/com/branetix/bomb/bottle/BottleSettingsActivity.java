/*
 * Settings screen where the bottle task mode is picked with three radio buttons. onResume checks
 * the button that matches the stored "Bottle Task Type" id, or ALL if it is unset. onPause stores
 * the checked choice back under the same key in "BombSharedPref", the file the bottle game and
 * rules screens read. Tapping the custom tasks link or image opens the task list for the Bottle
 * table.
 */
package com.branetix.bomb.bottle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.tasks.DisplayMode;
import com.google.analytics.tracking.android.p;

public class BottleSettingsActivity extends Activity {
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private RadioButton standardButton;
	private RadioButton customButton;
	private RadioButton allButton;
	private TextView customTasksLink;
	private View.OnClickListener clickListener = new OpenTasksListListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.bottleSettings);
		standardButton = (RadioButton) findViewById(ViewIds.modeStandardRadio);
		customButton = (RadioButton) findViewById(ViewIds.modeCustomRadio);
		allButton = (RadioButton) findViewById(ViewIds.modeAllRadio);
		customTasksLink = (TextView) findViewById(ViewIds.customTasksLink);
		customTasksLink.setOnClickListener(clickListener);
		final ImageView tasksImage = (ImageView)findViewById(ViewIds.customTasksImage);
        tasksImage.setOnClickListener(clickListener);
		
		prefs = getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE);
		// One editor is kept for the life of the activity and reused by every onPause.
		prefsEditor = prefs.edit();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		final DisplayMode taskType = DisplayMode.fromId(prefs.getInt("Bottle Task Type", DisplayMode.ALL.getId()));
		switch (taskType) {
		case STANDARD:
			standardButton.setChecked(true);
			break;
		case CUSTOM:
			customButton.setChecked(true);
			break;
		case ALL:
			allButton.setChecked(true);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Fallback when no button is checked, matching the ALL default used when the key is
		// missing.
		DisplayMode newTaskType = DisplayMode.ALL;
		if (standardButton.isChecked()) {
			newTaskType = DisplayMode.STANDARD;
		} else if (customButton.isChecked()) {
			newTaskType = DisplayMode.CUSTOM;
		} else if (allButton.isChecked()) {
			newTaskType = DisplayMode.ALL;
		} 
		prefsEditor.putInt("Bottle Task Type", newTaskType.getId());
		// commit writes synchronously, so the value is stored before the rules screen's onResume
		// reads it.
		prefsEditor.commit();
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
