/*
 * Acts as a task continuation that turns a registration response Bundle into a token string, and
 * as a listener event chosen by type. then() returns registration_id, or else unregistered, and
 * otherwise turns the error field into an IOException. For type 0, invoke only throws on a null
 * listener. Other types pass a SimpleBasePlayer state and the listener to SimpleBasePlayer.h.
 */
package app.player.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import messaging.RegistrationRpc;

import util.ConfigCallbacks;

public final class RegistrationTokenContinuation implements ConfigCallbacks.ConfigCallback, Continuation, ListenerSet.Event {
    public final int type;
    public final Object target;
    public RegistrationTokenContinuation(
            AnalyticsEventListener.PositionInfo positionInfo,
            Object target,
            long timeoutMs
    ) {
        this.type = 0;
        this.target = target;
    }

    public RegistrationTokenContinuation(
            Object target,
            int type
    ) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        try {
            ((RegistrationRpc) target).getClass();
            // getResult(IOException.class) throws an IOException from the failed task as is,
            // rather than wrapping it.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else {
                String registrationId = bundle.getString("registration_id");
                if (registrationId == null) {
                    registrationId = bundle.getString("unregistered");
                    if (registrationId == null) {
                        String optionalDetail = bundle.getString("error");
                        // RST maps to INSTANCE_ID_RESET. Any other non-null error text becomes the
                        // exception message unchanged, so error=TIMEOUT gives
                        // IOException("TIMEOUT").
                        if ("RST".equals(optionalDetail)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (optionalDetail != null) {
                            throw new IOException(optionalDetail);
                        } else {
                            // A bundle with none of the three keys is logged with a stack trace
                            // and then treated like a missing bundle.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return registrationId;
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked IOException leave then(), which declares no checked
            // exceptions here, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void invoke(Object o) {
        if (type == 0) {
            ((AnalyticsEventListener) o).getClass();
        } else {
            SimpleBasePlayer.h(
                    (SimpleBasePlayer.State) target,
                    (Player.Listener) o
            );
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
