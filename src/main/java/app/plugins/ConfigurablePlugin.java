/*
 * Sets up a client plugin from an Oa.v config. It registers four handlers: the expectSuccess flag
 * goes to the first, the validators list to the second, and the failures list is shared by the
 * last two.
 */
package app.plugins;

import java.util.List;

public final class ConfigurablePlugin implements Pb.l_2 {
    @Override
    public final Object invoke(Object o) {
        Pa.b_2 plugin = (Pa.b_2) o;
        Qb.r_2.g(plugin, "$this$createClientPlugin");
        Oa.v config = (Oa.v) plugin.b;
        // Both config lists pass through Bb.D_2.h0 before the handlers capture them.
        List validators = Bb.D_2.h0(config.a);
        List failures = Bb.D_2.h0(config.b);
        boolean expectSuccess = config.c;
        plugin.a(Pa.k.a, new Oa.x_2$b(expectSuccess, null));
        plugin.a(Pa.h_2.a, new Oa.x_2$c(validators, null));
        plugin.a(Oa.e0.a, new Oa.x_2$d(failures, null));
        plugin.a(Oa.Z.a, new Oa.x_2$e(failures, null));
        return Ab.H_2.a;
    }
}
