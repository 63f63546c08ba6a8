package com.branetix.bomb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Rules screen of a game: title, icon, description and a start image that opens the game. The
 * subclasses supply the texts, the icon and the game through the hooks.
 */
public abstract class AbstractRulesActivity extends AdEnabledActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.rules);
		((TextView) findViewById(ViewIds.rulesTitle)).setText(getTitleResId());
		((ImageView) findViewById(ViewIds.rulesIcon)).setImageResource(getIconRes());
		((TextView) findViewById(ViewIds.rulesDescription)).setText(getDescriptionResId());
		findViewById(ViewIds.rulesStartButton).setOnClickListener(new RulesStartListener(this));
		if (showsAds()) {
			adBannerHelper.attachToLayout((RelativeLayout) findViewById(ViewIds.rulesRoot));
		}
	}

	protected abstract int getTitleResId();

	protected abstract int getDescriptionResId();

	protected abstract GameType getGameType();

	/**
	 * The game's icon drawable.
	 */
	protected abstract int getIconRes();

	protected boolean showsAds() {
		return false;
	}

	protected void startGame() {
		startActivityForResult(new Intent(getApplicationContext(),
				ActivityRegistry.getActivityClass(getGameType())), 0);
	}

	/**
	 * Inflates a layout with a RelativeLayout root into the screen, below the description.
	 */
	protected final RelativeLayout inflateRulesLayout(final int layoutId) {
		final RelativeLayout rulesLayout = (RelativeLayout) LayoutInflater.from(this).inflate(layoutId, null);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, ViewIds.rulesDescription);
		((RelativeLayout) findViewById(ViewIds.rulesRoot)).addView(rulesLayout, params);
		return rulesLayout;
	}
}
