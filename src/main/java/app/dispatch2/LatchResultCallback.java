/*
 * Captures an owner, a CountDownLatch and a results list, and passes each JSONObject given to a,
 * together with all three, to z82.a. The same latch and list are reused on every call.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import yads.tq1;
import yads.z82;

public final class LatchResultCallback implements tq1 {
    public final CountDownLatch latch;
    public final ArrayList results;
    public final z82 owner;

    public LatchResultCallback(z82 owner, CountDownLatch latch, ArrayList results) {
        this.owner = owner;
        this.latch = latch;
        this.results = results;
    }

    public final void a(JSONObject result) {
        z82.a(this.owner, this.latch, this.results, result);
    }
}
