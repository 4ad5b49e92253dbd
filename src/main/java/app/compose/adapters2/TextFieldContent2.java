/*
 * Holds the eighteen arguments of one TextFieldDefaults.a call, the TextFieldDefaults instance
 * among them, so that invoke can repeat the call with a Composer and an Integer. invoke copies
 * most fields into locals, then forwards all eighteen in constructor order, followed by the
 * composer and the unboxed second argument. Nothing is checked or changed along the way.
 */
package app.compose.adapters2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldContent2 implements Pb.p {
    /**
     * defaults is passed first to the static TextFieldDefaults.a, ahead of value.
     */
    public final TextFieldDefaults defaults;
    /**
     * value is stored as given; a null String is not rejected here.
     */
    public final String value;
    public final Pb.p onValueChange;
    public final boolean singleLine;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    public final Pb.p label;
    public final Pb.p placeholder;
    public final Pb.p leadingIcon;
    public final Pb.p trailingIcon;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final Pb.p supportingText;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameter order matches the forwarding call exactly. onValueChange, label, placeholder,
     * leadingIcon, trailingIcon and supportingText all share the type Pb.p, so swapping two of
     * them still compiles; keep their positions aligned.
     */
    public TextFieldContent2(TextFieldDefaults defaults, String value, Pb.p onValueChange, boolean singleLine, boolean enabled, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Pb.p label, Pb.p placeholder, Pb.p leadingIcon, Pb.p trailingIcon, TextFieldColors colors, PaddingValues contentPadding, Pb.p supportingText, int changed, int changed1, int changed2) {
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.supportingText = supportingText;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The locals are plain copies of final fields, so reading them first or inline gives the
        // same values. enabled, visualTransformation, interactionSource and isError are read
        // directly in the call.
        TextFieldDefaults defaults = this.defaults;
        String value = this.value;
        Pb.p onValueChange = this.onValueChange;
        boolean singleLine = this.singleLine;

        Pb.p label = this.label;
        Pb.p placeholder = this.placeholder;
        Pb.p leadingIcon = this.leadingIcon;
        Pb.p trailingIcon = this.trailingIcon;
        TextFieldColors colors = this.colors;
        PaddingValues contentPadding = this.contentPadding;
        Pb.p supportingText = this.supportingText;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;

        // singleLine, enabled and isError are arguments four, five and eight. A p2 that is not an
        // Integer throws ClassCastException before TextFieldDefaults.a runs.
        return TextFieldDefaults.a(defaults, value, onValueChange, singleLine, this.enabled, this.visualTransformation, this.interactionSource, this.isError, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, supportingText, changed, changed1, changed2, composer, ((Integer) p2).intValue());
    }
}
