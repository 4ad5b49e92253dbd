/*
 * A Runnable whose kind, given first to the constructor, picks one of five calls made on the two
 * captured slots. Kinds 0 to 3 are explicit, and every other value, including negatives, takes the
 * default branch. Each branch casts the slots to the types it needs, so a mismatched pair throws
 * ClassCastException when run.
 */
package app.work;

import async.FutureResult;

import android.content.Context;

import androidx.media3.common.SimpleBasePlayer;
import androidx.work.impl.WorkerWrapper;

import com.applovin.impl.n7_2;
import com.google.android.exoplayer2.drm.d_2;

import yads.g9_2;
import yads.so;

public final class MultiDispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiDispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WorkerWrapper.a((WorkerWrapper) this.first, (FutureResult) this.second);
                return;
            case 1:
                so.a((so) this.first, (g9_2) this.second);
                return;
            case 2:
                n7_2.c((Context) this.first, (String) this.second);
                return;
            case 3:
                {
                    d_2.a_2 event = (d_2.a_2) this.first;
                    int value = event.a;
                    ((d_2) this.second).k(value, event.b);
                    return;
                }
            default:
                SimpleBasePlayer.p((SimpleBasePlayer) this.first, (FutureResult) this.second);
                return;
        }
    }
}
