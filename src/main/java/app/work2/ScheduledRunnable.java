/*
 * Runs one of two fixed static calls on its target: kind 0 hands a DelayMetCommandHandler to its a
 * method, and any other kind passes a Div2View to Div2View.a.
 */
package app.work2;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.yandex.div.core.view2.Div2View;

public final class ScheduledRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * The target must match the type its kind expects, or run throws ClassCastException.
     */
    public ScheduledRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayMetCommandHandler.a((DelayMetCommandHandler) this.target);
                break;
            default:
                Div2View.a((Div2View) this.target);
                break;
        }
    }
}
