/*
 * Runnable that defers one of five calls picked by kind. Kind 0 passes a string to a method of the
 * Media3 audio event dispatcher, kind 1 passes a Throwable to at1, and kind 2 passes a
 * SurfaceTexture to a static method of SphericalGLSurfaceView. Kind 3 passes an n2_2 value to a
 * static method of a fullscreen activity class. Any other kind passes a WebView to l8_2. Every
 * branch casts both stored objects before forwarding them, so the payloads given to the
 * constructor must match the kind.
 */
package app.task;

import android.graphics.SurfaceTexture;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.l8_2;
import com.applovin.impl.n2_2;

import yads.at1;

// Runs one of several deferred calls, chosen by kind.
public final class ViewEventTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public ViewEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 4 and above all reach the WebView branch.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 1:
                at1.a((at1) this.first, (Throwable) this.second);
                return;
            case 2:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 3:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.first, (n2_2) this.second);
                return;
            default:
                l8_2.e((l8_2) this.first, (WebView) this.second);
                return;
        }
    }
}
