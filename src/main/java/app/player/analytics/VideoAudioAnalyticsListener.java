/*
 * Declares audio and video renderer callbacks on top of the playback, source event, bandwidth and
 * d_2 listener interfaces it extends. Unlike AnalyticsEventListener, none of the methods declared
 * here has a default body, so a concrete implementer must supply each one, release included.
 */
package app.player.analytics;

import source.MediaProvider;
import source.SourceEventListener;

import android.os.Looper;

import androidx.annotation.Nullable;

import bandwidth.BandwidthEstimator;
import collect.FixedList;
import decoder.DecoderStats;
import decoder.ReuseEvaluation;
import player.Format2;
import player.Playback;
import player.PlayerHandle;

@Deprecated
public interface VideoAudioAnalyticsListener
        extends Playback.Listener,
        SourceEventListener,
        BandwidthEstimator.Listener,
        com.google.android.exoplayer2.drm.d_2 {

    void onAudioCodecError(Exception audioCodecError);

    void onAudioDecoderInitialized(String s, long l, long l2);

    void onAudioUnderrun(int i, long l, long l2);

    void onAudioDecoderReleased(String s);

    void onDroppedFrames(int i, long l);

    void onVideoFrameProcessingOffset(long l, int i);

    void onVideoCodecError(Exception videoCodecError);

    void onVideoDisabled(DecoderStats decoderCounters);

    void onVideoDecoderReleased(String s);

    void onAudioDisabled(DecoderStats decoderCounters);

    void onVideoEnabled(DecoderStats decoderCounters);

    void onAudioEnabled(DecoderStats decoderCounters);

    /**
     * Receives the player together with the Looper on which its events arrive.
     */
    void onEventsStart(PlayerHandle player, Looper eventLooper);

    void onVideoInputFormatChanged(Format2 format, @Nullable ReuseEvaluation decoderReuseEvaluation);

    void onAudioInputFormatChanged(Format2 format, @Nullable ReuseEvaluation decoderReuseEvaluation);

    void onAudioPositionAdvancing(long l);

    void onVideoDecoderInitialized(String s, long l, long l2);

    void onVideoSizeChanged(VideoSizeInfo sizeInfo);

    void onRenderedFirstFrame(Object output, long renderTimeMs);

    void release();

    void onAudioSinkError(Exception audioSinkError);

    /**
     * Takes the list of period ids and the period currently being read, which may be null.
     */
    void onLoadStarted(FixedList periodIds, @Nullable MediaProvider.PeriodId readingPeriodId);

}
