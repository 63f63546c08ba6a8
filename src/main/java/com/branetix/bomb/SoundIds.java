/*
 * Exposes the three raw sound resources as int constants for loading.
 */
package com.branetix.bomb;

public final class SoundIds {

	public static final int	explosionSound	= R.raw.explosion;
	public static final int	spinSound	= R.raw.spin;
	public static final int	fuseSound	= R.raw.fuse;
}
