// Stand-in for the PremiumHelper library (not served): the splash the library shows while an
// app-open ad loads when the user returns to the app. No ads are served, so it finishes at once.
package com.zipoapps.premiumhelper.ui.splash;

import android.app.Activity;
import android.os.Bundle;

public final class WarmSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
