/*
 * Produces a value on demand from a stored target, with kind picking the source. Kinds 0 and 1
 * delegate to Compose text helpers, and any other kind looks up a progress bar in the target
 * activity.
 */
package app.ui4;

import Pb.a_2;

import android.widget.ProgressBar;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public final class ToolbarProvider implements a_2 {
    public final Object target;
    public final int kind;

    public ToolbarProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) this.target);
            case 1:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) this.target);
            default:
                // findViewById returns null when the activity's layout lacks that id, so callers
                // can receive null.
                return (ProgressBar) ((PHSplashActivity) this.target).findViewById(R.id.progress);
        }
    }
}
