/*
 * Groups three stateless conversion entry points on one object: two bundle-to-object factories and
 * a JSON combiner, each handing its input to a static helper or constructor.
 */
package app.dispatch;

import android.os.Bundle;

import io.appmetrica.analytics.impl.Ao;
import io.appmetrica.analytics.impl.xo;

import org.json.JSONObject;

import player.BundleStorable;

import video.ColorDescription;

import yads.ql2;
import yads.wq;
import yads.xq;

public final class BundleConverter implements Ao, wq, BundleStorable.Creator {
    @Override // yads.wq
    public xq fromBundle_2(Bundle bundle) {
        return ql2.a(bundle);
    }

    @Override // player.BundleStorable.Creator
    public BundleStorable fromBundle(Bundle bundle) {
        // A missing integer key reads as -1 and a missing byte-array key reads as null, so a
        // bundle with none of these keys still produces a description.
        return new ColorDescription(bundle.getInt(ColorDescription.KEY_COLOR_SPACE, -1), bundle.getInt(ColorDescription.KEY_COLOR_RANGE, -1), bundle.getInt(ColorDescription.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorDescription.KEY_HDR_STATIC_INFO));
    }

    @Override // io.appmetrica.analytics.impl.Ao
    public JSONObject a(JSONObject base, JSONObject extra) {
        return xo.a(base, extra);
    }
}
