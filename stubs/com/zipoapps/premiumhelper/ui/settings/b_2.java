// Stand-in for the PremiumHelper library (not served): the settings-screen configuration the home
// screen builds (with the builder a_2) and attaches to the PHSettingsActivity intent as a Bundle.
// The builder offers no options (the program sets none), so the Bundle is empty.
package com.zipoapps.premiumhelper.ui.settings;

import android.os.Bundle;

public final class b_2 {
    /**
     * The options as intent extras.
     */
    public Bundle a() {
        return new Bundle();
    }

    public static final class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
