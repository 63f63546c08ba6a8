/*
 * Shows one random text of the "Fants" type in portrait and replaces it with another whenever the
 * refresh image is tapped, through a listener that calls back into refreshText. The mode passed to
 * the database query stays at its standard value, since nothing here changes it.
 */
package com.branetix.bomb.fants;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetix.bomb.AdEnabledActivity;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.ViewIds;
import com.branetix.bomb.database.PartyDatabase;
import com.branetix.bomb.tasks.DisplayMode;

public class FantsGameActivity extends AdEnabledActivity {

    private TextView textView;
    private DisplayMode mode = DisplayMode.STANDARD;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(LayoutIds.fantsGame);
        textView = (TextView) findViewById(ViewIds.fantsText);

        ImageView refreshImage = (ImageView) findViewById(ViewIds.fantsRefresh);
        refreshImage.setOnClickListener(new FantsGameClickListener(this));

        // textView must be looked up before this first refresh, because refreshText writes into
        // it.
        refreshText();
        adBannerHelper.showBanner(ViewIds.fantsAdContainer);

    }

    final void refreshText() {
        String newText = PartyDatabase.getInstance(this).getRandomTextOfType("Fants", mode);
        textView.setText(newText);
    }


}
