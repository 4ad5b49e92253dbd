/*
 * A one-argument function chosen by kind. Kind 0 registers two handlers on a client plugin, built
 * with the numbers 3 and 2. Kind 1 forwards a semantics receiver to ChipKt, and other kinds return
 * the length of a CharSequence.
 */
package app.plugins;

import androidx.compose.material.ChipKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PluginInstaller implements Pb.l_2 {
    public final int kind;

    public PluginInstaller(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Pa.b_2 plugin = (Pa.b_2) o;
                    Qb.r_2.g(plugin, "$this$createClientPlugin");
                    plugin.a(Oa.d_2.a, new Oa.f_2$a(3, null));
                    plugin.a(Oa.b_2.a, new Oa.f_2$b(2, null));
                    return Ab.H_2.a;
                }
            case 1:
                return ChipKt.a((SemanticsPropertyReceiver) o);
            default:
                {
                    CharSequence sequence = (CharSequence) o;
                    Qb.r_2.g(sequence, "it");
                    // The int length is boxed to an Integer because invoke returns Object.
                    return sequence.length();
                }
        }
    }
}
