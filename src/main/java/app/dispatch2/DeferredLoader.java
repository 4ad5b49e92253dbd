/*
 * Captures nine values at construction and, when run, forwards all of them in the same order to
 * the static yads.vq1.a. The loader instance is passed to that method as an argument rather than
 * called directly. Only references are stored, so changes made to the HashMap or other mutable
 * objects before run() are seen by the call.
 */
package app.dispatch2;

public final class DeferredLoader implements java.lang.Runnable {
    public final com.monetization.ads.mediation.base.a_2 adapter;
    public final android.content.Context context;
    public final java.util.HashMap parameters;
    public final yads.qq1 data;
    public final yads.vq1 loader;
    public final yads.fo1 info;
    public final yads.tq1 listener;
    public final yads.ep callback;
    /**
     * Fixed at construction, so a delayed run passes the value held when the task was built, not
     * one taken when run() executes.
     */
    public final long time;

    public DeferredLoader(com.monetization.ads.mediation.base.a_2 adapter, android.content.Context context, java.util.HashMap parameters, yads.qq1 data, yads.vq1 loader, yads.fo1 info, yads.tq1 listener, yads.ep callback, long time) {
        this.adapter = adapter;
        this.context = context;
        this.parameters = parameters;
        this.data = data;
        this.loader = loader;
        this.info = info;
        this.listener = listener;
        this.callback = callback;
        this.time = time;
    }

    @Override
    public final void run() {
        yads.ep callback = this.callback;
        long time = this.time;
        yads.vq1.a(this.adapter, this.context, this.parameters, this.data, this.loader, this.info, this.listener, callback, time);
    }
}
