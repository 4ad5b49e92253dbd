/*
 * Runnable that, for kind 0, passes its target to b43.a and, for any other kind, to
 * RoomTrackingLiveData.b, so target's type must match the kind given at construction.
 */
package app.dispatch2;

import androidx.room.RoomTrackingLiveData;

import yads.b43;
import yads.c43;

public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LiveDataRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b43.a((c43) target);
                return;
            default:
                RoomTrackingLiveData.b((RoomTrackingLiveData) target);
                return;
        }
    }
}
