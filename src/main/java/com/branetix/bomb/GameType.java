package com.branetix.bomb;

/**
 * The screens that ActivityRegistry maps to their activity classes.
 */
public enum GameType {
	DASHBOARD, BOMB_GAME, BOTTLE_GAME, CROCO_GAME, FANTS_GAME, YESNO_GAME,
	YESNO_DETAILS, GAME_DETAILS, CUSTOM_TASKS_LIST
}
