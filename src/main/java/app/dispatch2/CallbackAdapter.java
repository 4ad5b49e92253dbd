/*
 * Adapts one captured target to several single-method callback interfaces: invoke casts the target
 * and its argument according to kind, while accept always treats the target as a
 * SubtitleExtractor.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import m4.r0;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

/**
 * Forwards a callback argument to the captured target; {@code kind} selects the call.
 */
public final class CallbackAdapter implements mf1, Consumer, k5.q.a_2, ListenerSet.Event {
    public final Object target;
    /**
     * Read only by invoke; 0 and 2 pick their own branches and any other value, 1 included,
     * selects the SimpleBasePlayer branch.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 0:
                kb0.a((ye) target, (af) arg);
                break;
            // Here the incoming argument is the receiver and the captured target is passed in, the
            // reverse of the other branches.
            case 2:
                ((r0.b_2) arg).c((l5.o) target);
                break;
            default:
                SimpleBasePlayer.x((SimpleBasePlayer.State) target,
                        (Player.Listener) arg);
                break;
        }
    }

    @Override
    public void accept(Object val) {
        // kind is ignored here, so this path works only when target is a SubtitleExtractor.
        SubtitleExtractor.a(
                (SubtitleExtractor) target, (CuesWithTiming) val);
    }
}
