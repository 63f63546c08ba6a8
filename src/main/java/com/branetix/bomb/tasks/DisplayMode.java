package com.branetix.bomb.tasks;

import android.content.Context;

import com.branetix.bomb.StringIds;

/**
 * Which rows of a text table to draw from: the shipped ones (with an extId), the user's own (no
 * extId), or all. The id is what the preferences store.
 */
public enum DisplayMode {
	STANDARD(StringIds.modeStandard), CUSTOM(StringIds.modeCustom), ALL(StringIds.modeAll);

	private final int labelId;

	DisplayMode(final int labelId) {
		this.labelId = labelId;
	}

	public int getId() {
		return ordinal();
	}

	public static DisplayMode fromId(final int id) {
		return values()[id];
	}

	public String getLabel(final Context context) {
		return context.getString(labelId);
	}
}
