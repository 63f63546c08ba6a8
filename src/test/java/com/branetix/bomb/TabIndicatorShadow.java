package com.branetix.bomb;

import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Host helper: Robolectric's TabHost records the tabs but, unlike a device's, puts no indicator
 * into the TabWidget and starts no tab content. This one adds a label view for each tab, so the
 * tab screen can size its indicators; the tab contents are started from their intents.
 */
@Implements(TabHost.class)
public class TabIndicatorShadow extends ShadowTabHost {

	@Implementation
	@Override
	protected void addTab(final TabHost.TabSpec spec) {
		super.addTab(spec);
		final TabWidget tabs = getTabWidget();
		final TextView label = new TextView(tabs.getContext());
		label.setText(Shadow.<ShadowTabSpec>extract(spec).getIndicatorLabel());
		tabs.addView(label);
	}
}
