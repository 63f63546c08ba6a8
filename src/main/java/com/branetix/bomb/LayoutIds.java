/*
 * Gathers the generated layout resource ids under short names used with setContentView and
 * LayoutInflater; each constant copies one R.layout field, so renaming a layout file means
 * updating its line here.
 */
package com.branetix.bomb;

/**
 * Layout resources, as compile-time constants like ResourceIds.
 */
public final class LayoutIds {

	public static final int	bombGame	= R.layout.bomb_game;
	public static final int	bottleGame	= R.layout.bottle_game;
	public static final int	bombCount	= R.layout.bomb_count;
	public static final int	bottleSettings	= R.layout.bottle_settings;
	public static final int	bottleRules	= R.layout.bottle_rules;
	public static final int	crocoGame	= R.layout.croco_game;
	public static final int	crocoRules	= R.layout.croco_rules;
	public static final int	crocoSettings	= R.layout.croco_settings;
	public static final int	customTaskItem	= R.layout.custom_task_item;
	public static final int	customTasks	= R.layout.custom_tasks;
	public static final int	dashboard	= R.layout.dashboard;
	public static final int	editTaskDialog	= R.layout.edit_task_dialog;
	public static final int	fantsGame	= R.layout.fants_game;
	public static final int	gameDetails	= R.layout.game_details;
	public static final int	gameListItem	= R.layout.game_list_item;
	public static final int	games	= R.layout.games;
	public static final int	gamesTabs	= R.layout.games_tabs;
	/**
	 * Shared by every rules screen through AbstractRulesActivity, which expects it to hold
	 * rulesRoot, rulesTitle, rulesIcon, rulesDescription and rulesStartButton.
	 */
	public static final int	rules	= R.layout.rules;
	public static final int	splash	= R.layout.splash;
	public static final int	yesNoDetailsPage	= R.layout.yes_no_details_page;
	/**
	 * Names the yes_no_list layout rather than one named after the activity.
	 */
	public static final int	yesNoGameActivity	= R.layout.yes_no_list;
	public static final int	yesNoListItem	= R.layout.yes_no_list_item;
}
