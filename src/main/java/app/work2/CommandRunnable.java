/*
 * Runs one of two fixed static calls on its target: kind 0 hands a DelayMetCommandHandler to its b
 * method, and any other kind hands a CommunicatorMessageImpl to MessagingServiceImpl.d.
 */
package app.work2;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;

public final class CommandRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind, and the target must match the type the kind expects or run
     * throws ClassCastException.
     */
    public CommandRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayMetCommandHandler.b((DelayMetCommandHandler) this.target);
                break;
            default:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                break;
        }
    }
}
