/*
 * Captures the fifteen arguments of one chip call and replays them through ChipKt.b each time it
 * is invoked with a Composer and an Integer. The constructor and the forwarding call use the same
 * parameter order, so each stored field passes straight through unchanged. The three ints, changed
 * through changed2, travel after content and elevation and before the composer. To add an
 * argument, insert it at the same position in both places.
 */
package app.compose.adapters2;

import Pb.a_2;
import Pb.q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ChipContent implements Pb.p {
    public final boolean enabled;
    public final a_2 onClick;
    public final SelectableChipColors colors;
    public final BorderStroke border;
    public final Modifier modifier;
    public final boolean selected;
    public final Pb.p content;
    public final Pb.p leadingIcon;
    public final Pb.p trailingIcon;
    /**
     * elevation is typed q, not a float, and is forwarded as is, with no conversion.
     */
    public final q elevation;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ChipContent(boolean enabled, a_2 onClick, Modifier modifier, boolean selected, MutableInteractionSource interactionSource, Shape shape, BorderStroke border, SelectableChipColors colors, Pb.p leadingIcon, Pb.p trailingIcon, Pb.p content, q elevation, int changed, int changed1, int changed2) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.elevation = elevation;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is cast to Integer and unboxed last, so a null p2 throws NullPointerException before
        // ChipKt.b runs.
        return ChipKt.b(this.enabled, this.onClick, this.modifier, this.selected, this.interactionSource, this.shape, this.border, this.colors, this.leadingIcon, this.trailingIcon, this.content, this.elevation, this.changed, this.changed1, this.changed2, composer, ((Integer) p2).intValue());
    }
}
