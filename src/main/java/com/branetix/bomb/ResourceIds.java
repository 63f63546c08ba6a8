/*
 * Exposes the two row style resources as plain int constants.
 */
package com.branetix.bomb;

public final class ResourceIds {

	public static final int	newRowStyle	= R.style.RowNew;
	public static final int	seenRowStyle	= R.style.RowSeen;
}
