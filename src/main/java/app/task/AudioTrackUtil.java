/*
 * Static helpers that register the titleMarginBottom int property with a view inspector mapper and
 * turn off offloaded AudioTrack playback.
 */
package app.task;

import android.media.AudioTrack;
import android.view.inspector.PropertyMapper;

public final class AudioTrackUtil {
    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static void disableOffload(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }
}
