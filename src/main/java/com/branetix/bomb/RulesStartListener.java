/*
 * Click listener for a rules screen's start view; it delegates to startGame, which subclasses may
 * override.
 */
package com.branetix.bomb;

import android.view.View;

final class RulesStartListener implements View.OnClickListener {

	final AbstractRulesActivity activity;

	RulesStartListener(final AbstractRulesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.startGame();
	}
}
