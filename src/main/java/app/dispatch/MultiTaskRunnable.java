/*
 * Defers one of four two-argument calls until run. The kind picks the call, and the stored target
 * and argument are cast to that call's parameter types. Kinds 0, 1 and 2 each name a call; any
 * other value passes an image view and a bitmap to a static helper.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.applovin.impl.adview.g_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w1_2;

import io.appmetrica.analytics.impl.dd;

import java.util.ArrayList;

import platform.info.ConsumerHolder;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind is the first constructor parameter here, before target and argument.
     */
    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                dd.a((dd) this.target, (ArrayList) this.argument);
                return;
            case 1:
                w1_2.d((g_2) this.target, (Runnable) this.argument);
                return;
            case 2:
                ConsumerHolder.notifyConsumer((ConsumerHolder) this.target, (Consumer) this.argument);
                return;
            default:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.argument);
                return;
        }
    }
}
