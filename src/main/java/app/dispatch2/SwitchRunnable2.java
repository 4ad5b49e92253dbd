/*
 * Defers one of three calls until run, and id chooses it. 0 passes a pk0 to ok0.a, 1 delivers a
 * Typeface through ResourcesCompat.FontCallback.a, and any other id reports a MaxErrorImpl through
 * f6_2.e. owner and argument must have the types the id expects, as they are cast only in run.
 */
package app.dispatch2;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.f6_2;
import com.applovin.impl.mediation.MaxErrorImpl;

import yads.ok0;
import yads.pk0;

public final class SwitchRunnable2 implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public SwitchRunnable2(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((ok0) this.owner).a((pk0) this.argument);
                return;
            case 1:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.owner, (Typeface) this.argument);
                return;
            default:
                f6_2.e((f6_2) this.owner, (MaxErrorImpl) this.argument);
                return;
        }
    }
}
