// Stand-in for the PremiumHelper library (not served): its settings screen. It shows the title
// "Settings" and whether premium is active (it never is: no billing is served). Its views are
// built in code.
package com.zipoapps.premiumhelper.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zipoapps.premiumhelper.PremiumHelper;

public final class PHSettingsActivity extends Activity {
    /**
     * Read by callers before they start the screen (the library's companion); it holds nothing.
     */
    public static final int d = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Settings");
        title.setTextSize(22);
        root.addView(title);
        TextView premium = new TextView(this);
        premium.setText(PremiumHelper.a_2.a().e_3.h() ? "Premium is active" : "Premium is not active");
        premium.setPadding(0, padding, 0, 0);
        root.addView(premium);
        setContentView(root);
    }
}
