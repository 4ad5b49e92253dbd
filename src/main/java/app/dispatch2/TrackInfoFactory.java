/*
 * Stores two objects whose meaning depends on the role in use. As a track-info factory they are
 * the selector parameters and a string key, passed on with each track group. As an mf1 callback
 * they are a ye owner and a jm1 function, given to kb0.a.
 */
package app.dispatch2;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

import yads.af;
import yads.jm1;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class TrackInfoFactory implements mf1, DefaultTrackSelector.TrackInfo.Factory {
    public final Object parameters;
    public final Object rendererKey;

    public TrackInfoFactory(Object parameters, Object rendererKey) {
        this.parameters = parameters;
        this.rendererKey = rendererKey;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The renderer index, the group and the int array are forwarded unchanged, and the list
        // comes straight from DefaultTrackSelector.b.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.parameters, (String) this.rendererKey, i, trackGroup, iArr);
    }

    @Override
    public final void invoke(Object obj) {
        jm1 function1 = (jm1) this.rendererKey;
        kb0.a((ye) this.parameters, function1, (af) obj);
    }
}
