/*
 * Creates banner views for one activity and adds them either to a container view found by id or to
 * the bottom of a RelativeLayout, remembering the latest banner so destroy can release it.
 */
package com.branetix.bomb;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

/**
 * Puts the banner view into a screen, either into a container of its layout or at the bottom of a
 * RelativeLayout root.
 */
public final class AdBannerHelper {

	private final Activity activity;
	/**
	 * Holds only the most recently created banner; destroy does nothing if no banner was made.
	 */
	private AdView adView;

	AdBannerHelper(final Activity activity) {
		this.activity = activity;
	}

	public final void showBanner(final int containerViewId) {
		final ViewGroup container = (ViewGroup) activity.findViewById(containerViewId);
		container.addView(createBanner(), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight()));
	}

	public final void attachToLayout(final RelativeLayout root) {
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight());
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		root.addView(createBanner(), params);
	}

	public final void destroy() {
		if (adView != null) {
			adView.destroy();
		}
	}

	private AdView createBanner() {
		adView = new AdView(activity);
		return adView;
	}

	/**
	 * Converts 50 dp to pixels and truncates: density 1.5 gives 75 px, density 2.0 gives 100.
	 */
	private int bannerHeight() {
		return (int) (50 * activity.getResources().getDisplayMetrics().density);
	}
}
