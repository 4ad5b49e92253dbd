/*
 * Captures every argument of a bottom navigation item call, including its RowScope receiver and
 * three int flags, and replays them when invoked with a Composer and an Integer. invoke casts the
 * two inputs and forwards the fourteen captured values in constructor order to
 * BottomNavigationKt.a, followed by the composer and the unboxed int. All fields are final, so
 * each invocation replays the same values and a changed item needs a new instance.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BottomNavigationContent implements Function2 {
    /**
     * The RowScope receiver goes first in the forwarded list, ahead of the item's own parameters.
     */
    public final RowScope $this_BottomNavigationItem;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Function2 $icon;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function2 $label;
    public final boolean alwaysShowLabel;
    public final MutableInteractionSource $interactionSource;
    /**
     * Both colors are long and adjacent, so swapping them at a call site compiles and only shows
     * at runtime.
     */
    public final long $selectedColor;
    public final long $unselectedColor;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public BottomNavigationContent(RowScope rowScope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled, Function2 label, boolean alwaysShowLabel, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, int changed, int changed1, int changed2) {
        this.$this_BottomNavigationItem = rowScope;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$label = label;
        this.alwaysShowLabel = alwaysShowLabel;
        this.$interactionSource = interactionSource;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException on
        // a non-Integer one.
        int intValue = (Integer) changed;
        return BottomNavigationKt.a(this.$this_BottomNavigationItem, this.$selected, this.$onClick, this.$icon, this.$modifier, this.$enabled, this.$label, this.alwaysShowLabel, this.$interactionSource, this.$selectedColor, this.$unselectedColor, this.$$changed, this.$$changed1, this.$$changed2, $composer, intValue);
    }
}
