/*
 * Defers one of two event deliveries as a Runnable whose three captured slots are cast in run
 * according to kind. Kind 0 passes a dispatcher, listener and load data to a media-source event
 * helper. Any other kind reports an input format change through the owning engine's event
 * dispatcher.
 */
package app.media2;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import decoder.ReuseEvaluation;

import playerutil.TsUtil;

import engine.EngineImpl;
import engine.Format2;

import render.VideoEventRelay;

public final class MediaSourceEventTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediaSourceEventTask(Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) obj3,
                        (MediaSourceEventListener) obj2, (MediaLoadData) obj);
                return;
            default:
                {
                    VideoEventRelay relay = (VideoEventRelay) obj3;
                    int sdkInt = TsUtil.SDK_INT;
                    // The engine is reached through the relay's listener and its this$0 field; the
                    // second slot supplies the format and the third its reuse evaluation.
                    EngineImpl owner = relay.listener.this$0;
                    owner.eventDispatcher.onInputFormatChanged((Format2) obj2, (ReuseEvaluation) obj);
                    return;
                }
        }
    }
}
