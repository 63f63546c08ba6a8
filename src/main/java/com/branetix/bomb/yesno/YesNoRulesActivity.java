/*
 * Every override here is final, so a subclass of this activity keeps these yes/no values and its
 * ad setting. The values are resource ids and an enum constant, not loaded text.
 */
package com.branetix.bomb.yesno;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.StringIds;

/**
 * Supplies the yes/no title, text, icon and game type to AbstractRulesActivity; showsAds always
 * returns true.
 */
public class YesNoRulesActivity extends AbstractRulesActivity {

    @Override
    protected final int getTitleResId() {
        return StringIds.yesNoRulesTitle;
    }

    @Override
    protected final int getDescriptionResId() {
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
    protected final boolean showsAds() {
        return true;
    }

}
