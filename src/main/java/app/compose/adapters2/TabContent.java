/*
 * Stores the eleven arguments of one tab call and replays them through TabKt.d when invoked with a
 * Composer and an Integer. The fields are only read, never changed, so one instance can be invoked
 * repeatedly with the same result inputs.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TabContent implements Pb.p {
    public final boolean enabled;
    /**
     * selected holds an a_2, not a boolean. enabled and interactive are the two booleans.
     */
    public final a_2 selected;
    public final Modifier modifier;
    public final boolean interactive;
    public final Pb.p text;
    public final Pb.p icon;
    public final MutableInteractionSource interactionSource;
    public final long selectedColor;
    public final long unselectedColor;
    public final int changed;
    public final int changed1;

    /**
     * The constructor starts with the ints and colors and ends with the booleans. The call starts
     * with enabled and selected, so callers must follow this signature.
     */
    public TabContent(int changed, int changed1, long selectedColor, long unselectedColor, a_2 selected, Pb.p text, Pb.p icon, MutableInteractionSource interactionSource, Modifier modifier, boolean enabled, boolean interactive) {
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.interactive = interactive;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Forwards enabled, selected, text, icon, modifier, interactive, the source, both colors,
        // both ints, then the composer and the unboxed p2.
        return TabKt.d(this.enabled, this.selected, this.text, this.icon, this.modifier, this.interactive, this.interactionSource, this.selectedColor, this.unselectedColor, this.changed, this.changed1, composer, ((Integer) p2).intValue());
    }
}
