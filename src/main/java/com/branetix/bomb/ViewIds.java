/*
 * Collects view ids under short names for findViewById across all screens; each constant copies
 * one R.id field, so two constants that copy the same field find the same view in a layout.
 */
package com.branetix.bomb;

/**
 * View ids, as compile-time constants like ResourceIds.
 */
public final class ViewIds {

	/**
	 * Text field on the bomb rules screen holding the player count; it starts at 3 and is read
	 * when the round starts.
	 */
	public static final int	bombCount	= R.id.bomb_count;
	/**
	 * Anchor for inflateRulesLayout, which places extra rules content below this view.
	 */
	public static final int	rulesDescription	= R.id.rules_description;
	/**
	 * Must be a RelativeLayout, because AbstractRulesActivity casts it to add the banner and extra
	 * rules layouts.
	 */
	public static final int	rulesRoot	= R.id.rules_root;
	public static final int	modeStandardRadio	= R.id.mode_standard;
	/**
	 * Same R.id as crocoStartButton, so both names reach one view on the rules layout.
	 */
	public static final int	rulesStartButton	= R.id.rules_start;
	public static final int	bottleModeText	= R.id.bottle_mode;
	public static final int	messageText	= R.id.message;
	public static final int	modeAllRadio	= R.id.mode_all;
	public static final int	explosionImage	= R.id.explosion;
	public static final int	fuseImage	= R.id.fuse;
	/**
	 * If passed to showBanner, this id must name a ViewGroup, since the view found is cast to one
	 * before the banner is added.
	 */
	public static final int	bombAdContainer	= R.id.bomb_ad;
	public static final int	bombStartButton	= R.id.bomb_start;
	public static final int	bottleAdContainer	= R.id.bottle_ad;
	public static final int	bottleImage	= R.id.bottle;
	public static final int	bottleSettingsButton	= R.id.bottle_settings;
	/**
	 * Together with modeAllRadio and modeStandardRadio, this is one of the bottle settings radios;
	 * choosing it makes the rules screen show Custom.
	 */
	public static final int	modeCustomRadio	= R.id.mode_custom;
	public static final int	customTasksLink	= R.id.custom_tasks_link;
	public static final int	customTasksImage	= R.id.custom_tasks_image;
	public static final int	addTaskButton	= R.id.add_task;
	public static final int	cancelButton	= R.id.cancel;
	public static final int	closedEyeIcon	= R.id.closed_eye;
	public static final int	crocoAdContainer	= R.id.croco_ad;
	/**
	 * The level 0 and type 0 radios carry the any ids; the croco settings screen has
	 * crocoLevel0Radio and crocoType2Radio checked by default.
	 */
	public static final int	crocoLevel0Radio	= R.id.croco_level_any;
	public static final int	crocoLevel1Radio	= R.id.croco_level_1;
	public static final int	crocoLevel5Radio	= R.id.croco_level_5;
	public static final int	crocoSettingsButton	= R.id.croco_settings;
	public static final int	crocoStartButton	= R.id.rules_start;
	public static final int	crocoTaskLevelText	= R.id.croco_level;
	public static final int	crocoTaskText	= R.id.croco_task;
	public static final int	crocoTaskTypeText	= R.id.croco_type;
	public static final int	crocoTitle	= R.id.croco_title;
	public static final int	crocoType0Radio	= R.id.croco_type_any;
	public static final int	crocoType1Radio	= R.id.croco_type_1;
	public static final int	crocoType2Radio	= R.id.croco_type_2;
	public static final int	customTasksAdContainer	= R.id.custom_tasks_ad;
	public static final int	customTasksList	= R.id.custom_tasks_list;
	/**
	 * The six dashboard ids are the buttons DashboardActivity wires to the rules screens and the
	 * games catalogue, in the order the start test clicks them.
	 */
	public static final int	dashboardBomb	= R.id.dashboard_bomb;
	public static final int	dashboardBottle	= R.id.dashboard_bottle;
	public static final int	dashboardCroco	= R.id.dashboard_croco;
	public static final int	dashboardFants	= R.id.dashboard_fants;
	public static final int	dashboardGames	= R.id.dashboard_games;
	public static final int	dashboardYesNo	= R.id.dashboard_yes_no;
	public static final int	detail	= R.id.detail;
	public static final int	fantsAdContainer	= R.id.fants_ad;
	public static final int	fantsRefresh	= R.id.fants_refresh;
	public static final int	fantsText	= R.id.fants_text;
	public static final int	gameDescription	= R.id.game_description;
	public static final int	gameDetailsDescription	= R.id.game_details_description;
	public static final int	gameRow	= R.id.game_row;
	public static final int	gameStar	= R.id.game_star;
	public static final int	gameTitle	= R.id.game_title;
	public static final int	gamesList	= R.id.games_list;
	public static final int	hiddenEyeIcon	= R.id.hidden_eye;
	public static final int	itemLayout	= R.id.item_layout;
	public static final int	nextTaskButton	= R.id.next_task;
	public static final int	okButton	= R.id.ok;
	public static final int	openEyeIcon	= R.id.open_eye;
	/**
	 * rulesIcon and rulesTitle receive getIconRes and getTitleResId in
	 * AbstractRulesActivity.onCreate.
	 */
	public static final int	rulesIcon	= R.id.rules_icon;
	public static final int	rulesTitle	= R.id.rules_title;
	public static final int	star	= R.id.star;
	public static final int	subtitle	= R.id.subtitle;
	public static final int	taskEditText	= R.id.task_edit;
	public static final int	taskItemText	= R.id.task_item_text;
	public static final int	text	= R.id.text;
	public static final int	title	= R.id.title;
	public static final int	toggleButton	= R.id.toggle;
	public static final int	yesNoList	= R.id.yes_no_list;
}
