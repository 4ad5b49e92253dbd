/*
 * Lets one stored target serve as either a media3 ListenerSet event or an activity result
 * callback. Either way it forwards the target, plus the listener or result, to a static helper.
 */
package media.events;

import Pb.l_2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerEventAdapter
        implements ListenerSet.Event, ActivityResultCallback {

    /**
     * Must be a SimpleBasePlayer.State when invoke is used and an l_2 when onActivityResult is
     * used, else the cast throws.
     */
    public final Object target;

    public PlayerEventAdapter(Object target)
    {
        this.target = target;
    }

    @Override
    public void invoke(Object listener)
    {
        SimpleBasePlayer.k((SimpleBasePlayer.State) this.target, (Player.Listener) listener);
    }

    @Override
    public void onActivityResult(Object result)
    {
        ActivityResultCallerKt.a(
                (l_2) this.target,
                result
        );
    }
}
