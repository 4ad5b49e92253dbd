/*
 * Scheduled task that refreshes session metadata through the station player whenever a player
 * instance exists.
 */
package app.radio;

public final class PeriodicUpdater implements Runnable {
    public final StationPlayer player;

    public PeriodicUpdater(StationPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (this.player.exoPlayer != null) {
            this.player.updateMetadata();
        }
    }
}
