/*
 * Supplies the Fants rules screen's title, description, icon and game type to the shared rules
 * activity, and answers true to showsAds. Each override returns a fixed resource id or constant,
 * so none of these answers depends on runtime state.
 */
package com.branetix.bomb.fants;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.StringIds;

public class FantsRulesActivity extends AbstractRulesActivity {

    @Override
    protected final int getTitleResId() {
        return StringIds.fantsRulesTitle;
    }

    @Override
    protected final int getDescriptionResId() {
        return StringIds.fantsRulesText;
    }

    @Override
    protected final GameType getGameType() {
        return GameType.FANTS_GAME;
    }

    @Override
    protected final int getIconRes() {
        return IntegerIds.fantsIcon;
    }

    @Override
    protected final boolean showsAds() {
        return true;
    }
}
