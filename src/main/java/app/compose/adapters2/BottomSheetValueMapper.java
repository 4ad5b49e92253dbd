/*
 * A single-argument function whose kind, fixed at construction, sends the input to one of three
 * unrelated targets and returns that target's result.
 */
package app.compose.adapters2;

import Pb.l_2;

import android.view.TextureView;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.ProgressIndicatorKt;

public final class BottomSheetValueMapper implements l_2 {
    public final int kind;

    public BottomSheetValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 expects a BottomSheetValue and kind 1 a KeyframesSpecConfig. Any other kind
        // treats the input as a TextureView, so kind 5 behaves like kind 2.
        switch (this.kind) {
            case 0:
                return BottomSheetState.c((BottomSheetValue) p1);
            case 1:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) p1);
            default:
                return AndroidExternalSurface_androidKt.f((TextureView) p1);
        }
    }
}
