/*
 * Kind 0 registers one handler on a client plugin, and that handler is built with the same plugin
 * object. Any other kind passes the argument to a SaversKt helper.
 */
package app.plugins;

import androidx.compose.ui.text.SaversKt;

public final class SaversPlugin implements Pb.l_2 {
    public final int kind;

    public SaversPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Pa.b_2 plugin = (Pa.b_2) o;
                    Qb.r_2.g(plugin, "$this$createClientPlugin");
                    plugin.a(Oa.m0_2.a, new Oa.M_2$a(plugin, null));
                    return Ab.H_2.a;
                }
            default:
                return SaversKt.y(o);
        }
    }
}
