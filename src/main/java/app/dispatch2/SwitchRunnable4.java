/*
 * Defers one of four calls until run, and id chooses it. 0 passes a pk0 to ok0.c, 1 hands a
 * WeakReference to g8_2.a, 2 passes a bid token listener to l_2.c, and any other id delivers an
 * Event to an EventHandler. owner and argument are cast only in run, so their types must match the
 * id.
 */
package app.dispatch2;

import com.applovin.impl.g8_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import events.Event;
import events.EventHandler;

import java.lang.ref.WeakReference;

import yads.ok0;
import yads.pk0;

public final class SwitchRunnable4 implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public SwitchRunnable4(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((ok0) this.owner).c((pk0) this.argument);
                return;
            case 1:
                g8_2.a((g8_2) this.owner, (WeakReference) this.argument);
                return;
            case 2:
                l_2.c((l_2) this.owner, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            default:
                Event event = (Event) this.argument;
                ((EventHandler) this.owner).handle(event);
                return;
        }
    }
}
