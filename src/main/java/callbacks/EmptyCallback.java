package callbacks;

/**
 * A callback for outcomes that need no action.
 */
public final class EmptyCallback implements Runnable {
    @Override
    public void run() {
    }
}
