/*
 * Rules screen for the bomb game. It adds a player-count field under the rules description, and
 * when the base class calls startGame it checks that count before launching the game activity with
 * it as the "nop" extra. The other overrides supply the title, text, game type, icon and ad
 * setting that the base class asks for.
 */
package com.branetix.bomb.bombgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branetix.bomb.AbstractRulesActivity;
import com.branetix.bomb.ActivityRegistry;
import com.branetix.bomb.GameType;
import com.branetix.bomb.IntegerIds;
import com.branetix.bomb.LayoutIds;
import com.branetix.bomb.StringIds;
import com.branetix.bomb.ViewIds;

public class BombRulesActivity extends AbstractRulesActivity {

    private TextView countView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the RelativeLayout params built below decide where it sits:
        // centered horizontally, directly below the description view.
        final View countEntryView = LayoutInflater.from(this).inflate(LayoutIds.bombCount, null);
		final RelativeLayout root = (RelativeLayout)findViewById(ViewIds.rulesRoot);
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, ViewIds.rulesDescription);
		root.addView(countEntryView, params);
		
		countView = (TextView)root.findViewById(ViewIds.bombCount);
		// Starting value 3, which gives a 24000 ms fuse if it is left unchanged.
		countView.setText(String.valueOf(3));
    }

    @Override
	protected final int getTitleResId() {
		return StringIds.bombRulesTitle;
	}

	@Override
	protected final int getDescriptionResId() {
		return StringIds.bombRulesText;
	}

	@Override
	protected final GameType getGameType() {
		return GameType.BOMB_GAME;
	}

	@Override
	protected final int getIconRes() {
		return IntegerIds.bombIcon;
	}
	
	@Override
	protected final boolean showsAds() {
		return true;
	}

    @Override
	protected final void startGame() {
		final Intent gameIntent = new Intent(getApplicationContext(), ActivityRegistry.getActivityClass(GameType.BOMB_GAME));
		//Validate & get number of players/values
		try {
			// Only 2 to 20 inclusive is accepted. "1" or "21" shows the toast, and text that is
			// not an integer, such as an empty field, throws NumberFormatException and shows the
			// same toast.
			final int parsedCount = Integer.valueOf(countView.getText().toString());
			if(parsedCount >= 2 && parsedCount <= 20) {
				gameIntent.putExtra("nop", parsedCount);
				startActivityForResult(gameIntent, 0);
			}
			else {
				showInvalidToast();
			}
		}
		catch(final NumberFormatException pe) {
			showInvalidToast();
		}
	}
	
	private void showInvalidToast() {
		Toast.makeText(this, StringIds.invalidCount, 5).show();
	}
}
