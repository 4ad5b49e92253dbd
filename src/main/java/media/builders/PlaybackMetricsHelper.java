/*
 * Holds two unrelated helpers: one builds a RenderEffect offset by zero on both axes, the other
 * stores a played video frame count on a PlaybackMetrics builder.
 */
package media.builders;

import android.graphics.RenderEffect;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static RenderEffect createZeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder target, int frames) {
        target.setVideoFramesPlayed(frames);
    }
}
