/*
 * Defines a listener for player analytics events whose callbacks all have empty default bodies, so
 * an implementer overrides only the ones it needs. It also defines two value types that travel
 * with those events. PositionInfo captures the current and previous timeline, window, period and
 * positions at one real-time instant, and compares by every field. EventFlagsSet pairs a set of
 * flags with the PositionInfo for each flagged key, copied out of a larger map at construction so
 * that it holds exactly the flagged keys.
 */
package app.player.analytics;

import source.LoadData;
import source.MediaProvider;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import base.Equality;
import decoder.DecoderStats;
import player.MediaTimeline;
import player.PlaybackSettings;
import player.PlayerHandle;
import tracks.TrackInfo;
import util.Flags;

@Deprecated
public interface AnalyticsEventListener {

    /** Playback position context attached to an event. */
    final class PositionInfo {

        public final long realtimeMs;

        public final MediaTimeline timeline;

        public final int windowIndex;

        @Nullable
        public final MediaProvider.PeriodId mediaPeriodId;

        public final long positionMs;

        /**
         * The old* fields mirror timeline, window index and period id for the previous state, so
         * one object carries both the before and the after.
         */
        public final MediaTimeline oldTimeline;

        public final int oldWindowIndex;

        @Nullable
        public final MediaProvider.PeriodId oldMediaPeriodId;

        public final long contentPositionMs;

        public final long oldContentPositionMs;

        public PositionInfo(
                long realtimeMs,
                MediaTimeline timeline,
                int windowIndex,
                @Nullable MediaProvider.PeriodId mediaPeriodId,
                long positionMs,
                MediaTimeline oldTimeline,
                int oldWindowIndex,
                @Nullable MediaProvider.PeriodId oldMediaPeriodId,
                long contentPositionMs,
                long oldContentPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.positionMs = positionMs;
            this.oldTimeline = oldTimeline;
            this.oldWindowIndex = oldWindowIndex;
            this.oldMediaPeriodId = oldMediaPeriodId;
            this.contentPositionMs = contentPositionMs;
            this.oldContentPositionMs = oldContentPositionMs;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (other == null || getClass() != other.getClass()) {
                return false;
            } else {
                PositionInfo positionInfo = (PositionInfo) other;
                // The six primitive fields are compared first. The object fields, two of which are
                // @Nullable, go through Equality.equal rather than a direct equals call.
                return realtimeMs == positionInfo.realtimeMs
                        && windowIndex == positionInfo.windowIndex
                        && positionMs == positionInfo.positionMs
                        && oldWindowIndex == positionInfo.oldWindowIndex
                        && contentPositionMs == positionInfo.contentPositionMs
                        && oldContentPositionMs == positionInfo.oldContentPositionMs
                        && Equality.equal(timeline, positionInfo.timeline)
                        && Equality.equal(mediaPeriodId, positionInfo.mediaPeriodId)
                        && Equality.equal(oldTimeline, positionInfo.oldTimeline)
                        && Equality.equal(oldMediaPeriodId, positionInfo.oldMediaPeriodId);
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, so equal instances get equal
            // hashes. Arrays.hashCode accepts null elements, so null period ids are fine.
            return Arrays.hashCode(new Object[] {
                    realtimeMs,
                    timeline,
                    windowIndex,
                    mediaPeriodId,
                    positionMs,
                    oldTimeline,
                    oldWindowIndex,
                    oldMediaPeriodId,
                    contentPositionMs,
                    oldContentPositionMs});
        }
    }

    final class EventFlagsSet {

        public final Flags trackGroups;

        public final SparseArray<PositionInfo> eventsByIndex;

        /**
         * The events map must hold a non-null entry for every key in trackGroups. Otherwise
         * requireNonNull throws NullPointerException during construction.
         */
        public EventFlagsSet(Flags trackGroups, SparseArray<PositionInfo> events) {
            this.trackGroups = trackGroups;
            // Sized to the flag count, since exactly one entry is added per flag.
            SparseArray<PositionInfo> eventsBySize = new SparseArray<>(
                    trackGroups.values.size()
            );
            for (var i = 0; i < trackGroups.values.size(); ++i) {
                var k = trackGroups.keyAt(i);
                var v = events.get(k);
                Objects.requireNonNull(v);
                // SparseArray.append is cheap when each key is larger than the last and falls back
                // to a normal insert otherwise, so any key order still gives a correct map.
                eventsBySize.append(k, v);
            }
            this.eventsByIndex = eventsBySize;
        }

        public boolean isSelected(int i) {
            return trackGroups.values.get(i);
        }

    }

    /**
     * Because every callback has an empty default, a listener that overrides none of them receives
     * events and does nothing.
     */
    default void onPositionDiscontinuity(int reason) {
    }

    default void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    default void onVideoDecoderCounters(DecoderStats counters) {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onEvents(PlayerHandle player, EventFlagsSet eventFlags) {
    }

    default void onLoadCompleted(LoadData loadEventInfo) {
    }

    default void onLoadError(PositionInfo positionInfo, LoadData mediaLoadData) {
    }

    default void onSeekStarted(int windowIndex, long position, PositionInfo eventTime) {
    }

}
