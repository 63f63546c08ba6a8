/*
 * Lets the player pick the Croco task type (1, 2 or 0) and level (1, 5 or 0) with two radio groups
 * stored in the shared "BombSharedPref" preferences. onResume checks the buttons from the stored
 * values and onPause writes the checked ones back, so each time the screen is left the choice is
 * saved. The game and rules activities read the same keys with the same defaults.
 */
package com.branetix.bomb.croco;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;

import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.google.analytics.tracking.android.p;

public class CrocoSettingsActivity extends Activity {

    private RadioButton type1Button;
    private RadioButton type2Button;
    private RadioButton type0Button;
    private RadioButton level1Button;
    private RadioButton level5Button;
    private RadioButton level0Button;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.crocoSettings);

        level1Button = (RadioButton) findViewById(ViewIds.crocoLevel1Radio);
        level5Button = (RadioButton) findViewById(ViewIds.crocoLevel5Radio);
        level0Button = (RadioButton) findViewById(ViewIds.crocoLevel0Radio);
        type1Button = (RadioButton) findViewById(ViewIds.crocoType1Radio);
        type2Button = (RadioButton) findViewById(ViewIds.crocoType2Radio);
        type0Button = (RadioButton) findViewById(ViewIds.crocoType0Radio);

        prefs = getSharedPreferences("BombSharedPref", Context.MODE_PRIVATE);
        // One editor is kept for the activity's life and reused by each onPause.
        prefsEditor = prefs.edit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int taskType = prefs.getInt("Croco Task Type", 2);
        // A stored value outside 1, 2 and 0 matches no case and leaves the type group's check
        // state as it is.
        switch (taskType) {
            case 1:
                type1Button.setChecked(true);
                break;
            case 2:
                type2Button.setChecked(true);
                break;
            case 0:
                type0Button.setChecked(true);
                break;
        }

        int taskLevel = prefs.getInt("Croco Task Level", 0);
        switch (taskLevel) {
            case 0:
                level0Button.setChecked(true);
                break;
            case 1:
                level1Button.setChecked(true);
                break;
            case 5:
                level5Button.setChecked(true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("Party", "CrocoSettings.onPause()");

        // Starts at the default 2, so if no type button is checked the saved type stays 2; type2
        // is tested first, so it wins if more than one reads checked.
        int taskType = 2;
        if (type2Button.isChecked()) {
            taskType = 2;
        } else if (type1Button.isChecked()) {
            taskType = 1;
        } else if (type0Button.isChecked()) {
            taskType = 0;
        }

        // Same pattern for level with default 0; for example, with level5 checked the saved level
        // is 5.
        int taskLevel = 0;
        if (level1Button.isChecked()) {
            taskLevel = 1;
        } else if (level5Button.isChecked()) {
            taskLevel = 5;
        } else if (level0Button.isChecked()) {
            taskLevel = 0;
        }

        prefsEditor.putInt("Croco Task Type", taskType);
        prefsEditor.putInt("Croco Task Level", taskLevel);
        // commit writes synchronously, so the values are stored before the rules screen rereads
        // them in its onResume.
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
