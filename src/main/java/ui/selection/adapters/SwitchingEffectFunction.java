/*
 * Function1 that serves two uses, chosen by constructor. The first constructor sets kind 0; given
 * an Offset, invoke forwards two K values, a TextFieldSelectionState and the offset to
 * TextFieldSelectionState.a. The second sets kind 1; given a DisposableEffectScope, invoke
 * forwards a LifecycleOwner, a LifecycleStartStopEffectScope and an effect function to
 * LifecycleEffectKt.e. Both kinds share the three Object fields, with different contents in each.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function1;

import Qb.K;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

public final class SwitchingEffectFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * For kind 0, first holds scope, second holds dragScope and third holds the selection state.
     */
    public SwitchingEffectFunction(K scope, K dragScope, TextFieldSelectionState selectionState) {
        this.kind = 0;
        this.first = scope;
        this.third = selectionState;
        this.second = dragScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                K k = (K) this.second;
                Offset offset = (Offset) obj;
                // Call order is first, third, second, so the selection state sits between the two
                // K values.
                return TextFieldSelectionState.a((K) this.first, (TextFieldSelectionState) this.third, k, offset);
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return LifecycleEffectKt.e((LifecycleOwner) this.first, (LifecycleStartStopEffectScope) this.second, (Function1) this.third, disposableEffectScope);
        }
    }

    /**
     * For kind 1, first holds the owner, second the scope and third the effect.
     */
    public SwitchingEffectFunction(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope lifecycleStartStopEffectScope, Function1 effect) {
        this.kind = 1;
        this.first = lifecycleOwner;
        this.second = lifecycleStartStopEffectScope;
        this.third = effect;
    }
}
