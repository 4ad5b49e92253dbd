/*
 * Runnable that passes two stored objects to one of two static calls, selected by a mode given
 * first.
 */
package callbacks;

import android.webkit.WebView;

import com.applovin.impl.f4_2;
import com.applovin.impl.t2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public final class WebViewPlaybackRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public WebViewPlaybackRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Mode 0 reads the pair as f4_2 and a WebView. Any other mode reads them as a video
        // playback listener and an ad.
        switch (mode) {
            case 0:
                f4_2.e((f4_2) first, (WebView) second);
                break;
            default:
                t2.w((AppLovinAdVideoPlaybackListener) first, (AppLovinAd) second);
                break;
        }
    }
}
