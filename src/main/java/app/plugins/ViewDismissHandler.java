/*
 * Kind 0 adds an interceptor to the pipeline reached through plugin.a.i. Kind 1 returns Ab.H_2.a,
 * kind 2 forwards a DismissValue to DismissState, and other kinds return the float 1.0 boxed.
 */
package app.plugins;

import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;

public final class ViewDismissHandler implements Pb.l_2 {
    public final int kind;

    public ViewDismissHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Pa.b_2 plugin = (Pa.b_2) o;
                    Qb.r_2.g(plugin, "$this$createClientPlugin");
                    ((Oa.h0_2) plugin.b).getClass();
                    hb.d_2 pipeline = plugin.a.i;
                    Oa.r_2$b interceptor = new Oa.r_2$b(3, null);
                    pipeline.f(Ua.b_2.f, interceptor);
                    return Ab.H_2.a;
                }
            case 1:
                return Ab.H_2.a;
            case 2:
                return DismissState.e((DismissValue) o);
            default:
                return 1.0F;
        }
    }
}
