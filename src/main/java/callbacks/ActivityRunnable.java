/*
 * Runnable holding three untyped objects and a mode, which at run time are cast to the argument
 * types of one of two static calls. The mode decides both which call runs and how the three
 * objects are read.
 */
package callbacks;

import futures.SettableResult;

import android.app.Activity;

import androidx.media3.common.util.Util;

import com.applovin.impl.v0_2;
import com.applovin.impl.z0;

public final class ActivityRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;
    private final Object third;

    public ActivityRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // A mismatch between the mode and the stored objects' types shows up only here, as a
        // ClassCastException, not when the runnable is built.
        switch (mode) {
            case 0:
                z0.b((z0) first, (v0_2) second, (Activity) third);
                break;
            default:
                // In this branch the third object is passed on as a plain Object, without a cast.
                Util.a((SettableResult) first, (Runnable) second, third);
                break;
        }
    }
}
