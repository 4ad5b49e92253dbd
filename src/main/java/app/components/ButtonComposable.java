/*
 * Captures every argument of one button call so the Compose runtime can replay it. The constructor
 * stores the arguments in final fields. invoke takes a Composer as its first argument and ignores
 * the second, then passes the stored values unchanged to ButtonLayout.button along with adjusted
 * changed and default masks. The fields are read on each replay, so an instance must hold the
 * exact argument values of the call it restarts.
 */
package app.components;

import Ab.H_2;

import Pb.a_2;
import Pb.p;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Field order matches the parameter order of ButtonLayout.button. Adding a parameter there means
 * adding a field, a constructor parameter and a slot in the invoke call, all in the same position.
 */
public final class ButtonComposable implements p {
    public final a_2 onClick;
    public final boolean enabled;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final long borderColor;
    public final float borderWidth;
    public final Modifier modifier;
    public final int role;
    public final Indication indication;
    public final MutableInteractionSource interactionSource;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final ComposableLambda content;
    /**
     * Masks taken from the original call, which invoke reprocesses on each replay rather than
     * passing through raw.
     */
    public final int changed;
    public final int defaults;

    public ButtonComposable(a_2 onClick, boolean enabled, Shape shape, long backgroundColor, long contentColor, PaddingValues contentPadding, long borderColor, float borderWidth, Modifier modifier, int role, Indication indication, MutableInteractionSource interactionSource, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.role = role;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask gets its lowest bit set before updateChangedFlags, and Compose treats
        // that bit as a forced-recomposition flag. The defaults mask only goes through
        // updateChangedFlags.
        ButtonLayout.button(this.onClick, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.contentPadding, this.borderColor, this.borderWidth, this.modifier, this.role, this.indication, this.interactionSource, this.horizontalArrangement, this.verticalAlignment, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return H_2.a;
    }
}
