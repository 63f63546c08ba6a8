package com.branetix.bomb;

import android.app.Activity;

/**
 * Base of the list screens, which show no banner.
 */
public abstract class NormalBaseActivity extends Activity {
}
