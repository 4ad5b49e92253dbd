/*
 * Defers one of two static calls. Kind 0 passes a jm and an l4_2 to yads.jm.a, and any other kind
 * passes a ViewTransition and a View array to ViewTransition.a. Other classes here also call jm.a,
 * and which one is bound follows from the static types the casts give.
 */
package app.dispatch2;

public final class ViewRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public ViewRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.jm.a((yads.jm) this.target, (yads.l4_2) this.argument);
                return;
            default:
                androidx.constraintlayout.motion.widget.ViewTransition.a((androidx.constraintlayout.motion.widget.ViewTransition) this.target, (android.view.View[]) this.argument);
                return;
        }
    }
}
