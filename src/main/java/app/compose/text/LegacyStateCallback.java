/*
 * Single-argument callback over one stored target, with three branches chosen by kind. Kind 0
 * passes a TextFieldValue to LegacyTextFieldState.b with the target. Kind 1 reacts to an
 * IOException by raising a flag on an ErrorFlagHolder. Other kinds cancel a stored Animator once a
 * LifecycleOwner arrives.
 */
package app.compose.text;

import functions.Function1;

import internal.Intrinsics;

import kotlin.Unit;

import storage.ErrorFlagHolder;

import android.animation.Animator;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

public final class LegacyStateCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LegacyTextFieldState.b((LegacyTextFieldState) this.target, (TextFieldValue) obj);
            case 1:
                // The exception content is not inspected; any IOException sets hasErrors to true,
                // and this branch never resets it to false.
                IOException e = (IOException) obj;
                ((ErrorFlagHolder) this.target).hasErrors = true;
                return Unit.INSTANCE;
            default:
                // The owner is checked through Intrinsics.g with the label "it", and then the
                // target Animator is cancelled regardless of which owner was passed.
                Intrinsics.g((LifecycleOwner) obj, "it");
                ((Animator) this.target).cancel();
                return Unit.INSTANCE;
        }
    }

    private final int kind;
    private final Object target;

    public LegacyStateCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
