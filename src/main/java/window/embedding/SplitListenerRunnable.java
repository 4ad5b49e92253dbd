/*
 * Runnable that, by mode, forwards a stored target and a serializable payload to one of two static
 * calls. Mode 0 treats them as a split listener wrapper and an ArrayList, and any other mode
 * treats them as w1_2 and a String.
 */
package window.embedding;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.applovin.impl.w1_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SplitListenerRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Serializable payload;

    /**
     * The constructor takes the payload before the target, the reverse of the field order.
     */
    public SplitListenerRunnable(int i, Serializable serializable, Object obj) {
        this.mode = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.payload);
                break;
            default:
                w1_2.b((w1_2) this.target, (String) this.payload);
                break;
        }
    }
}
