package com.branetix.bomb;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the screens that may show a banner through adBannerHelper.
 */
public abstract class AdEnabledActivity extends Activity {

	protected AdBannerHelper adBannerHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adBannerHelper = new AdBannerHelper(this);
	}

	protected final void destroyAds() {
		adBannerHelper.destroy();
	}
}
