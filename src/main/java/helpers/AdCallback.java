package helpers;

/**
 * Runs the controller's current callback, whichever it holds when the permission is granted.
 */
public final class AdCallback implements Runnable {
    public final AdController controller;

    public AdCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.callback != null) {
            controller.callback.run();
        }
    }
}
