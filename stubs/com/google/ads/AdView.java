/*
 * Stand-in for the ad network's banner view, which is not rebuilt here: a plain grey strip that
 * loads and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(final Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * Takes the strip off its screen.
	 */
	public void destroy() {
		if (getParent() instanceof ViewGroup) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
