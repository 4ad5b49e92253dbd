/*
 * Holds an owner, an item and a selector; run casts both to the types of one of three calls and
 * makes that call with the owner as receiver or first argument.
 */
package app.dispatch2;

import android.hardware.SensorEventListener;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import yads.bf2;
import yads.go0;

/**
 * Runs one of three captured calls; {@code kind} selects which.
 */
public final class SensorAdTask implements Runnable {
    public final Object owner;
    public final Object item;
    /**
     * 0 and 1 have their own branches; any other value runs the t2.H branch with an
     * AppLovinAdDisplayListener owner.
     */
    public final int kind;

    public SensorAdTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((go0) owner).b((bf2) item);
                break;
            }
            case 1: {
                // Kind 1 needs an f0_2 owner and a SensorEventListener item, passed in that order.
                com.applovin.impl.f0_2 manager = (com.applovin.impl.f0_2) owner;
                SensorEventListener sensorListener = (SensorEventListener) item;
                com.applovin.impl.f0_2.b(manager, sensorListener);
                break;
            }
            default: {
                AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) owner;
                AppLovinAd ad = (AppLovinAd) item;
                com.applovin.impl.t2.H(listener, ad);
                break;
            }
        }
    }
}
