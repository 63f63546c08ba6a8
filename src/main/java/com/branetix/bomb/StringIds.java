/*
 * Collects string resource ids under short names for setText, getString and toasts; each constant
 * copies one R.string field, so the text is whatever the current resources hold.
 */
package com.branetix.bomb;

/**
 * String resources, as compile-time constants like ResourceIds.
 */
public final class StringIds {

	/**
	 * The bomb game shows this as its prompt once a round has fully ended.
	 */
	public static final int	tapToStart	= R.string.tap_to_start;
	public static final int	bombRulesText	= R.string.bomb_rules;
	public static final int	bombRulesTitle	= R.string.bomb_title;
	public static final int	bottleRulesText	= R.string.bottle_rules;
	public static final int	bottleRulesTitle	= R.string.bottle_title;
	/**
	 * Toast text when the bomb count on the rules screen is empty, not a number, or outside two to
	 * twenty.
	 */
	public static final int	invalidCount	= R.string.invalid_count;
	/**
	 * Toast text when the bottle game is started in custom mode with no user-made tasks.
	 */
	public static final int	noCustomTasks	= R.string.no_custom_tasks;
	public static final int	allGames	= R.string.all_games;
	public static final int	crocoAny	= R.string.croco_any;
	public static final int	crocoLevel1	= R.string.croco_level_1;
	public static final int	crocoLevel5	= R.string.croco_level_5;
	public static final int	crocoRulesText	= R.string.croco_rules;
	/**
	 * Separate from crocoTitle: the two constants point at different resources.
	 */
	public static final int	crocoRulesTitle	= R.string.croco_rules_title;
	public static final int	crocoTitle	= R.string.croco_title;
	public static final int	crocoTitleType1	= R.string.croco_title_type_1;
	public static final int	crocoType1	= R.string.croco_type_1;
	public static final int	crocoType2	= R.string.croco_type_2;
	public static final int	deleteTask	= R.string.delete_task;
	public static final int	editTask	= R.string.edit_task;
	public static final int	editTaskDialogTitle	= R.string.edit_task_title;
	public static final int	fantsRulesText	= R.string.fants_rules;
	public static final int	fantsRulesTitle	= R.string.fants_title;
	public static final int	hideLabel	= R.string.hide_answer;
	/**
	 * modeAll, modeCustom and modeStandard are the labels DisplayMode returns from getLabel.
	 */
	public static final int	modeAll	= R.string.mode_all;
	public static final int	modeCustom	= R.string.mode_custom;
	public static final int	modeStandard	= R.string.mode_standard;
	public static final int	newTaskText	= R.string.new_task;
	public static final int	showLabel	= R.string.show_answer;
	public static final int	starredGames	= R.string.starred_games;
	public static final int	taskMenuTitle	= R.string.task_menu_title;
	public static final int	yesNoRulesText	= R.string.yes_no_rules;
	public static final int	yesNoRulesTitle	= R.string.yes_no_title;
}
