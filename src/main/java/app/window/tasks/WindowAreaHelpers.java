/*
 * Static wrappers that each make a single platform setter call, plus a factory for a Binder; no
 * state is kept between calls.
 */
package app.window.tasks;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.os.Binder;

public final class WindowAreaHelpers {
    public static Binder createRearDisplayBinder() {
        // The string is passed as the binder's interface descriptor, so each call returns a new
        // Binder carrying the same descriptor.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }
}
