/*
 * Adapts one stored target to three callback interfaces. apply() hands a Track to the target's
 * FragmentedMp4Extractor.modifyTrack whatever the kind is. invoke() branches on kind, forwarding a
 * me2 to the target's zn0.c for kind 0, or a Player.Listener to SimpleBasePlayer.L for any other
 * kind.
 */
package app.dispatch2;

import yads.me2;

public final class TrackListener implements yads.mf1, v6.e, androidx.media3.common.util.ListenerSet.Event {
    // selects the action performed by invoke()
    public final int kind;
    public final java.lang.Object target;

    public TrackListener(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // v6.e
    public Object apply(Object obj) {
        return ((androidx.media3.extractor.mp4.FragmentedMp4Extractor) this.target).modifyTrack((androidx.media3.extractor.mp4.Track) obj);
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((yads.zn0) this.target).c((me2) obj);
                return;
            default:
                androidx.media3.common.SimpleBasePlayer.L((androidx.media3.common.SimpleBasePlayer.State) this.target, (androidx.media3.common.Player.Listener) obj);
                return;
        }
    }
}
