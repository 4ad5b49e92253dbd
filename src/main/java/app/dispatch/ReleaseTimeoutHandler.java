/*
 * A stateless object serving as an activity-manager function, a list validator and a config
 * callback, plus a static string helper. Its callback reports a release timeout to the listener it
 * receives.
 */
package app.dispatch;

import android.app.ActivityManager;

import callbacks.ConfigCallbacks;

import com.yandex.div.internal.parser.ListValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.v2_2;

import java.util.List;

import player.PlayerCore;
import player.PlayerError;
import player.PlayerTimeoutException;

public final class ReleaseTimeoutHandler implements FunctionWithThrowable, ConfigCallbacks.ConfigCallback, ListValidator {
    /**
     * Appends to the caller's builder, which keeps the added text: label "n=" and value 3 after "x
     * " gives "x n=3".
     */
    public static String appendLabeledInt(StringBuilder builder, String label, int value) {
        builder.append(label);
        builder.append(value);
        return builder.toString();
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return v2_2.b((ActivityManager) obj);
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        // An empty list fails; any list with one or more elements passes.
        return list.size() >= 1;
    }

    @Override // callbacks.ConfigCallbacks.ConfigCallback
    public void invoke(Object obj) {
        PlayerCore.Listener listener = (PlayerCore.Listener) obj;
        PlayerTimeoutException timeout = new PlayerTimeoutException("Player release timed out.");
        // Each invocation builds a new exception and error with the numeric codes as given, and
        // reports them synchronously to the received listener.
        listener.onPlayerError(new PlayerError(2, timeout, 1003));
    }
}
