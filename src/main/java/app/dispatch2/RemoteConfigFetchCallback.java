/*
 * Serves as an mf1 callback and a ListenerSet event, both chosen by kind, and as a task
 * continuation that finishes one attempt to open a realtime config connection. The continuation
 * ignores its own task argument: it reads the connection task from payload and the client from
 * owner. It updates the client's fields b and c under the client's lock. From the response code
 * and the client's flag e, it decides whether to schedule another attempt or to report a server
 * error.
 */
package app.dispatch2;

import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configerrors.ConfigException;
import configerrors.ConfigServerException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;

import yads.af;
import yads.hm1;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class RemoteConfigFetchCallback implements mf1, Continuation, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RemoteConfigFetchCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 passes the payload as hm1 to kb0.a. Any other kind passes the event time and a
        // List payload to DefaultAnalyticsCollector.Y.
        switch (this.kind) {
            case 0:
                hm1 function1 = (hm1) this.payload;
                kb0.a((ye) this.owner, function1, (af) obj);
                return;
            default:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.owner, (List) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    // Opens the realtime stream, then always closes it and either retries or reports the HTTP failure.
    @Override
    public Object then(Task task) throws Exception {
        Task connectionTask = (Task) this.payload;
        com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.owner;
        Clock clock = client.p;
        InputStream inputStream = null;
        InputStream errorStream = null;
        Integer responseCode = null;
        try {
            // A failed connection task is wrapped in an IOException so that it takes the same
            // catch path as a stream failure.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            client.f = (HttpURLConnection) connectionTask.getResult();
            // The streams are kept in locals so that the finally block can hand them to client.b
            // even when a later step throws.
            inputStream = client.f.getInputStream();
            errorStream = client.f.getErrorStream();
            // responseCode stays null if anything before this point throws, and the finally block
            // treats null as meaning no HTTP answer was received.
            responseCode = client.f.getResponseCode();
            if (responseCode == 200) {
                // On a 200 response, c is set to 8 under the client lock before q.e runs and
                // before a new g is built from the connection and started.
                synchronized (client) {
                    client.c = 8;
                }
                client.q.e(0, com.google.firebase.remoteconfig.internal.e.f);
                client.g = client.j(client.f);
                client.g.c();
            }
        } catch (IOException e) {
            // When e is set, the exception is absorbed by setting c to 8; otherwise it is only
            // logged. The decision in the finally block runs in both cases.
            if (client.e) {
                synchronized (client) {
                    client.c = 8;
                }
            } else {
                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
            }
        } finally {
            client.b(inputStream, errorStream);
            synchronized (client) {
                // b is cleared under the lock on every exit from the try block.
                client.b = false;
            }
            // Retry when e is false and either no code was received or d accepts the code. For
            // example, an IOException before any response leaves responseCode null, so with e
            // false the attempt is retryable.
            boolean retryable = !(client.e || responseCode != null && !com.google.firebase.remoteconfig.internal.d_2.d(responseCode));
            if (retryable) {
                // A retry also records the current clock time through k.
                client.k(new Date(clock.currentTimeMillis()));
            }
            // h runs for a retry or after a 200. Any other received code produces a
            // ConfigServerException instead, and a case with no code and no retry does nothing
            // further.
            if (retryable || responseCode != null && responseCode == 200) {
                client.h();
            } else if (responseCode != null) {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403, the generic message is replaced by the text that f extracts from the
                // connection's error stream.
                if (responseCode == 403) {
                    format = com.google.firebase.remoteconfig.internal.d_2.f(client.f.getErrorStream());
                }
                ConfigException.Code code = ConfigException.Code.UNKNOWN;
                client.g(new ConfigServerException(responseCode, format, 0));
            }
        }
        // f and g are reset after each attempt that completes normally.
        client.f = null;
        client.g = null;
        // Returns an already-completed task with a null result, so the continuation chain proceeds
        // whatever the outcome.
        return Tasks.forResult(null);
    }
}
