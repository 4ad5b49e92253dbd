/*
 * Defers one of five actions on a single stored object until the Runnable runs. type picks the
 * action and the cast of target. The actions are a window backend helper on a consumer, a download
 * helper step, a layout request, and two static helpers.
 */
package app.ui2;

import androidx.core.util.Consumer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.applovin.impl.a2_2;
import com.applovin.impl.sdk.f_2;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

// Runs one of several deferred calls, selected by type.
public final class ActionRunnable implements Runnable {
    public final int type;

    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ExtensionWindowBackendApi0.a((Consumer) this.target);
                break;
            case 1:
                DownloadHelper.g((DownloadHelper) this.target);
                break;
            case 2:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                break;
            case 3:
                a2_2.I((a2_2) this.target);
                break;
            default:
                f_2.a((f_2) this.target);
                break;
        }
    }
}
