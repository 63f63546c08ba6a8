package com.branetix.bomb;

/**
 * The games' icon drawables, as compile-time constants like ResourceIds.
 */
public final class IntegerIds {

	public static final int	bombIcon	= R.drawable.icon_bomb;
	public static final int	bottleIcon	= R.drawable.icon_bottle;
	public static final int	crocoIcon	= R.drawable.icon_croco;
	public static final int	fantsIcon	= R.drawable.icon_fants;
	public static final int	yesNoIcon	= R.drawable.icon_yes_no;
}
