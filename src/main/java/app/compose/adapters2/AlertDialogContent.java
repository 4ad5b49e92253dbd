/*
 * Captures every argument of one alert dialog call so that a later call to invoke, given a
 * Composer and an Integer, can repeat it through AndroidAlertDialog_androidKt.b. The constructor
 * only stores its twelve parameters. invoke casts its first argument to Composer, unboxes the
 * second, and passes both after the stored values in a fixed order.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class AlertDialogContent implements Pb.p {
    public final long containerColor;
    public final Pb.p dismissButton;
    public final long contentColor;
    public final a_2 onDismissRequest;
    public final Pb.p text;
    public final Pb.p title;
    public final Pb.p confirmButton;
    public final Modifier modifier;
    public final Shape shape;
    public final DialogProperties properties;
    public final int changed;
    public final int changed1;

    /**
     * The assignments do not follow the order the fields are declared in, but each parameter lands
     * in the field of the same name. Only the argument order in invoke affects the call.
     */
    public AlertDialogContent(a_2 onDismissRequest, Pb.p confirmButton, Modifier modifier, Pb.p dismissButton, Pb.p title, Pb.p text, Shape shape, long containerColor, long contentColor, DialogProperties properties, int changed, int changed1) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing. changed and changed1 come after properties and just
        // before the composer.
        return AndroidAlertDialog_androidKt.b(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.shape, this.containerColor, this.contentColor, this.properties, this.changed, this.changed1, composer, ((Integer) p2).intValue());
    }
}
