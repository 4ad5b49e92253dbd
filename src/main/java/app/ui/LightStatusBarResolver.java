/*
 * Picks an action for one argument by lambdaId. Id 0 forwards to a flow overflow helper. Id 1
 * passes an int with a captured MutableIntState. Any other id computes a boolean from the captured
 * activity's theme and the given Resources. The theme attribute is read and the array recycled
 * before the configuration is checked.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import Qb.r_2;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.MutableIntState;

public final class LightStatusBarResolver implements l_2 {
    public final int lambdaId;
    public final Object captured;

    public LightStatusBarResolver(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FlowColumnOverflow.Companion.c((q) this.captured, (FlowLayoutOverflowState) obj);
            case 1:
                return ExposedDropdownMenu_androidKt.d((MutableIntState) this.captured, ((Integer) obj).intValue());
            default:
                // The theme's windowLightStatusBar, inverted, wins when set; otherwise night mode decides.
                Resources resources = (Resources) obj;
                r_2.g(resources, "resources");
                TypedArray obtainStyledAttributes = ((AppCompatActivity) this.captured).getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowLightStatusBar});
                r_2.f(obtainStyledAttributes, "obtainStyledAttributes(...)");
                Boolean bool = null;
                // hasValue tells apart an attribute the theme never sets, which gives null, from
                // one set to false. The default passed to getBoolean is never used, since it is
                // read only when hasValue is true.
                bool = obtainStyledAttributes.hasValue(0) ? Boolean.valueOf(obtainStyledAttributes.getBoolean(0, false)) : null;
                // Recycling releases the TypedArray, so it must not be read after this line.
                obtainStyledAttributes.recycle();
                // uiMode & 48 keeps the night bits (UI_MODE_NIGHT_MASK) and 32 is
                // UI_MODE_NIGHT_YES, so z is true only in night mode.
                boolean z = (resources.getConfiguration().uiMode & 48) == 32;
                Boolean valueOf = bool != null ? Boolean.valueOf(!bool.booleanValue()) : null;
                if (valueOf != null) {
                    bool = valueOf;
                }
                // Example: if the theme sets windowLightStatusBar to true, the result is false. If
                // the attribute is absent in night mode, bool stays null and the result is true.
                return bool != null ? bool.booleanValue() : z;
        }
    }
}
