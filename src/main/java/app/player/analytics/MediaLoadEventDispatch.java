/*
 * Keeps a single owner object that is read on two paths. As a parser, it passes the owner as a
 * TypedKey, together with a response body, to RemoteConfigRegistrar.a. As a config callback, it
 * reports the owner as LoadData through onLoadCompleted.
 */
package app.player.analytics;

import components.ParserMarker;
import components.ResponseBody;
import components.TypedKey;

import source.LoadData;
import source.LoadInfo;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.io.IOException;

import util.ConfigCallbacks;

public final class MediaLoadEventDispatch implements ConfigCallbacks.ConfigCallback, ParserMarker {
    /**
     * create works only after the TypedKey constructor, and invoke only after the five-argument
     * one, because each casts owner to its own type.
     */
    public final Object owner;
    public MediaLoadEventDispatch(TypedKey owner) {
        this.owner = owner;
    }

    public MediaLoadEventDispatch(
            AnalyticsEventListener.PositionInfo positionInfo,
            LoadInfo loadInfo,
            LoadData owner,
            IOException exception,
            boolean wasCanceled
    ) {
        // Only the load data is kept. The position, load info, exception and cancel flag are
        // dropped, so listeners see the load data alone.
        this.owner = owner;
    }

    @Override
    public Object create(ResponseBody body) {
        return RemoteConfigRegistrar.a((TypedKey) owner, body);
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsEventListener) o).onLoadCompleted((LoadData) owner);
    }
}
