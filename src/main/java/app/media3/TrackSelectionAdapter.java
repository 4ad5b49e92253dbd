/*
 * Adapts one stored target object to four callback interfaces. Each method casts target to a
 * different type, so an instance only works for the interface matching what it was built with.
 * Three methods forward directly to a media3 helper or to the target. then starts two tasks from
 * the target and chains a continuation once both finish.
 */
package app.media3;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import callbacks.RemoteConfigContinuation;

import java.util.concurrent.Executor;

import w6.z;

public final class TrackSelectionAdapter implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer,
        ListenerSet.Event, SuccessContinuation {
    public final Object target;

    public TrackSelectionAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
        ((z.a_2) this.target).c(cuesWithTiming);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        SimpleBasePlayer.k0((SimpleBasePlayer.State) this.target, listener);
    }

    @Override
    public Task then(Object obj) {
        u7.e config = (u7.e) this.target;
        // Both tasks are started here, before any waiting; the argument passed to then is ignored.
        Task[] tasks = {config.c.b(), config.d.b()};
        // whenAllComplete finishes once both tasks end, whether they succeed or fail. The
        // continuation then receives both tasks to inspect and runs on the target's executor b.
        Task allComplete = Tasks.whenAllComplete(tasks);
        RemoteConfigContinuation remoteConfigContinuation = new RemoteConfigContinuation(config, tasks[0], tasks[1]);
        Executor executor = config.b;
        return allComplete.continueWithTask(executor, remoteConfigContinuation);
    }
}
