/*
 * Captures the twenty-two arguments of one scaffold call so that invoke, given a Composer and an
 * Integer, repeats it through ScaffoldKt.e. The constructor and the forwarding call use the same
 * parameter order, from windowInsets through changed2, so a new argument must go at the same
 * position in both. Nothing is computed or checked, and each field is read once per call to
 * invoke.
 */
package app.compose.adapters2;

import Pb.q;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ScaffoldContent implements Pb.p {
    public final long contentColor;
    public final Shape shape;
    public final long borderColor;
    public final long scrimColor;
    public final Pb.p floatingActionButton;
    public final q drawerContent;
    public final ScaffoldState scaffoldState;
    public final Pb.p topBar;
    public final q content;
    public final Pb.p bottomBar;
    public final long sheetColor;
    public final WindowInsets windowInsets;
    public final q snackbarHost;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final boolean isFabDocked;
    public final Modifier modifier;
    public final boolean drawerGesturesEnabled;
    public final float elevation;

    /**
     * The five long colors sit next to each other in the call, in the order container, content,
     * border, scrim, sheet. Because all five are long, swapping two still compiles and goes
     * unnoticed, so keep the order in both places.
     */
    public final long containerColor;

    /**
     * fabPosition is a plain int passed straight through; its range is not checked here.
     */
    public final int fabPosition;

    /**
     * The constructor parameters line up with the fields they fill. isFabDocked and
     * drawerGesturesEnabled are the only booleans, so they cannot be confused with each other by
     * type alone.
     */
    public ScaffoldContent(WindowInsets windowInsets, Modifier modifier, ScaffoldState scaffoldState, Pb.p topBar, Pb.p bottomBar, q snackbarHost, Pb.p floatingActionButton, int fabPosition, boolean isFabDocked,
                           q drawerContent, boolean drawerGesturesEnabled, Shape shape, float elevation, long containerColor, long contentColor, long borderColor, long scrimColor, long sheetColor, q content, int changed, int changed1, int changed2) {

        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.isFabDocked = isFabDocked;
        this.drawerContent = drawerContent;
        this.drawerGesturesEnabled = drawerGesturesEnabled;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.scrimColor = scrimColor;
        this.sheetColor = sheetColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A p2 that is not an Integer throws ClassCastException. The three changed ints come
        // before the composer and the unboxed value.
        return ScaffoldKt.e(this.windowInsets, this.modifier, this.scaffoldState, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.fabPosition, this.isFabDocked, this.drawerContent, this.drawerGesturesEnabled, this.shape, this.elevation, this.containerColor, this.contentColor, this.borderColor, this.scrimColor, this.sheetColor, this.content, this.changed, this.changed1, this.changed2, composer, ((Integer) p2).intValue());
    }
}
