/*
 * Defers one of three calls until run, and id chooses it. 0 passes a String to cl.b, 1 passes
 * DecoderCounters to the video event dispatcher's d, and any other id hands a b_2 ad with owner as
 * the load listener to AppLovinAdServiceImpl.e. owner and argument are cast only when run
 * executes, so mismatched types fail then.
 */
package app.dispatch2;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAdLoadListener;

import yads.cl;

public final class SwitchRunnable3 implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public SwitchRunnable3(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((cl) this.owner).b((String) this.argument);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.owner, (DecoderCounters) this.argument);
                return;
            default:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.owner, (com.applovin.impl.sdk.ad.b_2) this.argument);
                return;
        }
    }
}
