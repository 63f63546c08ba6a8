package com.branetix.bomb.yesno;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.StringIds;

/**
 * Supplies the yes/no title, text, icon and game type to AbstractRulesActivity; isSupported always
 * returns true.
 */
public class YesNoRulesActivity extends AbstractRulesActivity {

    @Override
    protected final int getTitleRes() {
        return StringIds.yesNoRulesTitle;
    }

    @Override
    protected final int getDescriptionRes() {
        return StringIds.yesNoRulesText;
    }

    @Override
    protected final GameType getGameType() {
        return GameType.YESNO_GAME;
    }

    @Override
    protected final int getIconRes() {
        return IntegerIds.yesNoIcon;
    }

    @Override
    protected final boolean isSupported() {
        return true;
    }

}
