/*
 * Applies the argument to a captured object, picked by lambdaId. Ids 0 to 2 forward to flow
 * overflow, swipeable and anchored-drag helpers. Any other id cancels a captured Animator each
 * time a LifecycleOwner is passed in. The captured object's expected type changes with the id, so
 * construction must pair them correctly.
 */
package app.ui;

import Ab.H_2;

import Pb.l_2;
import Pb.q;

import Qb.r_2;

import android.animation.Animator;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.material.SwipeableState;
import androidx.lifecycle.LifecycleOwner;

public final class AnimationCancelDispatcher implements l_2 {
    public final int lambdaId;
    public final Object captured;

    public AnimationCancelDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FlowColumnOverflow.Companion.b((q) this.captured, (FlowLayoutOverflowState) obj);
            case 1:
                return SwipeableState.a((SwipeableState) this.captured, ((Float) obj).floatValue());
            case 2:
                return AnchoredDraggableState.Companion.g((l_2) this.captured, obj);
            default:
                r_2.g((LifecycleOwner) obj, "it");
                ((Animator) this.captured).cancel();
                return H_2.a;
        }
    }
}
