/*
 * Packs one of two deferred calls behind a single no-argument invoke. An integer kind, fixed at
 * construction along with two untyped operands, picks which call runs.
 */
package compose.dispatch;

import Ab.H_2;
import Pb.a_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import launcher.ActivityLauncher;

// kind selects which of the two deferred calls runs.
public final class DispatchAction implements a_2 {

    public final int kind;
    public final Object first, second;

    public DispatchAction(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {

        // Only kind 0 takes the first branch; every other value, negatives included, falls to
        // default.
        switch (kind) {
        case 0:
            return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.first, this.second);
        default:
            // In this branch first must be an ActivityLauncher and second an AppCompatActivity, or
            // the casts throw ClassCastException.
            ActivityLauncher launcher = (ActivityLauncher) this.first;
            launcher.launch(
                (AppCompatActivity)this.second,
                    null
            );
            return H_2.a;
        }
    }
}
