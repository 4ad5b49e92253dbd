/*
 * Runnable that holds a target, an argument and an extra value and, by kind, runs one of three
 * actions, each casting the three values to the types it needs. Kind 1 forwards a format change,
 * with its evaluation, to the event sink of the player that owns the holder's listener.
 */
package app.dispatch2;

import com.applovin.impl.mediation.h_2;

import decoding.FormatEvaluation;

import listeners.ListenerHolder;

import playback.Format2;
import playback.PlayerCore;

import playerutil.TsUtil;

import yads.at1;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                at1.a((at1) target, (String) argument, (Throwable) extra);
                return;
            case 1:
                ListenerHolder holder = (ListenerHolder) target;
                // These getClass() calls act as null checks: a null holder or player throws
                // NullPointerException before any event is sent.
                holder.getClass();
                int tsValue = TsUtil.value;
                PlayerCore player = holder.listener.owner;
                player.getClass();
                player.eventSink.onInputFormatChanged((Format2) argument, (FormatEvaluation) extra);
                return;
            // Kinds other than 0 and 1 go to h_2.p, with argument as a String and extra as a
            // Runnable.
            default:
                h_2.p((h_2) target, (String) argument, (Runnable) extra);
                return;
        }
    }
}
