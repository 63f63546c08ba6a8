package com.branetix.bomb;

/**
 * Sound resources that FeedbackPlayer loads under keys 1, 2 and 3.
 */
public final class SoundIds {

	public static final int	soundFirst		= 2130968576;
	public static final int	soundSecond	= 2130968577;
	public static final int	soundThird	= 2130968578;
}
