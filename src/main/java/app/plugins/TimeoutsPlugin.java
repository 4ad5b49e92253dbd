/*
 * Kind 0 reads three Long values from a plugin's Oa.T_2 config and registers one handler holding
 * all three. Any other kind passes a SelectionMovementDeletionContext to a
 * TextFieldKeyEventHandler helper.
 */
package app.plugins;

import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

public final class TimeoutsPlugin implements Pb.l_2 {
    public final int kind;

    public TimeoutsPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Pa.b_2 plugin = (Pa.b_2) o;
                    Qb.r_2.g(plugin, "$this$createClientPlugin");
                    Oa.T_2 config = (Oa.T_2) plugin.b;
                    // The three timeouts are boxed Longs that may be null, and they are passed on
                    // here without checks or defaults.
                    Long request = config.a;
                    Long connect = config.b;
                    Long socket = config.c;
                    plugin.a(Pa.h_2.a, new Oa.W_2$b(request, connect, socket, null));
                    return Ab.H_2.a;
                }
            default:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) o);
        }
    }
}
