/*
 * Runnable that dispatches to one of three static calls on two stored objects, chosen by a mode.
 * Unlike the single-mode-last runnables here, its constructor takes the mode first.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;

import androidx.room.TransactionExecutor;

import com.applovin.impl.m3_2;
import com.applovin.impl.mediation.h_2;

public final class ManagerRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public ManagerRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Mode 0 and mode 1 each name a branch; any other value falls to the default.
        switch (mode) {
            case 0:
                m3_2.b((m3_2) first, (Context) second);
                break;
            case 1:
                h_2.f((h_2) first, (Activity) second);
                break;
            default:
                // In this branch the first slot must hold the Runnable and the second the
                // TransactionExecutor.
                TransactionExecutor.a((Runnable) first, (TransactionExecutor) second);
                break;
        }
    }
}
