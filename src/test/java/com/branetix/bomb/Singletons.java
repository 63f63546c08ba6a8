package com.branetix.bomb;

import com.branetix.bomb.database.PartyDatabase;

import java.lang.reflect.Field;

/**
 * Test helper: each Robolectric test gets fresh app data, so the singletons that keep a context
 * are dropped before it.
 */
public final class Singletons {

	public static void reset() throws Exception {
		for (Class<?> type : new Class<?>[] { PartyDatabase.class, FeedbackPlayer.class }) {
			final Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}
}
