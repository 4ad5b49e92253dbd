/*
 * Runnable that defers one action on its stored target, selected by kind. The actions are a
 * WindowAreaControllerImpl.a callback call, qv2.b, stopping a HandlerThread, and l4_2.r; kind 4
 * and any unmatched value run QueryInterceptorDatabase.j.
 */
package app.window.tasks;

import android.os.HandlerThread;

import androidx.room.QueryInterceptorDatabase;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaSessionCallback;

import com.applovin.impl.l4_2;

import yads.qv2;

public final class WindowAreaSessionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WindowAreaSessionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WindowAreaControllerImpl.a((WindowAreaSessionCallback) this.target);
                return;
            case 1:
                qv2.b((qv2) this.target);
                return;
            case 2:
                ((HandlerThread) this.target).quit();
                return;
            case 3:
                l4_2.r((l4_2) this.target);
                return;
            default:
                QueryInterceptorDatabase.j((QueryInterceptorDatabase) this.target);
                return;
        }
    }
}
