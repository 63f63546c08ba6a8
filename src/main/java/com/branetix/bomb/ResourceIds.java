package com.branetix.bomb;

/**
 * Compile-time constants: callers inline these values, so changing one means recompiling its
 * callers.
 */
public final class ResourceIds {

	public static final int	resourceFirst		= 2131034121;
	public static final int	resourceSecond	= 2131034122;
}
