/*
 * A one-argument function whose kind code, fixed at construction, picks how the argument is
 * mapped: a View goes to an input-method helper, a pair becomes joined text, and other values go
 * through a SaversKt or AnchoredDraggableKt helper.
 */
package app.adservices;

import android.view.View;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.text.SaversKt;

import app.dispatch2.WindowInsetsHandler;

public final class ComposeMapper implements Pb.l_2 {
    public final int kind;

    public ComposeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 1:
                {
                    Ab.p pair = (Ab.p) obj;
                    Qb.r_2.g(pair, "it");
                    // The first element is cast to String, so a pair with a non-String first
                    // element throws ClassCastException. The second element may be any object and
                    // is turned into text with String.valueOf.
                    String param = (String) pair.b;
                    Object value = pair.c;
                    // Renders "name=value", or just the name when there is no value
                    return value != null ? WindowInsetsHandler.joinWithChar('=', param, String.valueOf(value)) : param;
                }
            case 2:
                return SaversKt.K(obj);
            default:
                // Kinds 3 and above and any negative kind all end here.
                return AnchoredDraggableKt.c(obj);
        }
    }
}
