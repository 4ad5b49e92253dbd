/*
 * Runs one of two actions picked by lambdaId, using a captured object. Id 0 passes a
 * TypefaceRequest with the captured FontFamilyResolverImpl to its static helper d. Any other id
 * installs the captured C_2 entry into an Ia.b_2 scope. The install step looks up the entry's key
 * in the scope's stored configurations, so that key must be present before invoke runs.
 */
package app.text;

import Ab.H_2;

import Ia.e;

import Oa.C_2;
import Oa.D_2;

import Pb.l_2;

import Qb.r_2;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import java.util.LinkedHashMap;

public final class ScopeRegistrar implements l_2 {
    public final int lambdaId;
    public final Object captured;

    public ScopeRegistrar(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FontFamilyResolverImpl.d((FontFamilyResolverImpl) this.captured, (TypefaceRequest) obj);
            default:
                // Prepares the captured plugin from its stored configuration, installs it into the scope
                // and records the prepared instance under the plugin's key.
                Ia.b_2 scopeContext = (Ia.b_2) obj;
                r_2.g(scopeContext, "scope");
                // D_2.a and a new e are passed to scopeContext.j.b, and the map returned is the
                // one that later receives the prepared entry.
                bb.b_2 pluginMap = (bb.b_2) scopeContext.j.b(D_2.a, new e());
                LinkedHashMap configurations = scopeContext.l.b;
                C_2 pluginEntry = (C_2) this.captured;
                Object pluginFactory = configurations.get(pluginEntry.getKey());
                // LinkedHashMap.get returns null for a key with no stored configuration, and that
                // value goes to r_2.d before it is cast to l_2.
                r_2.d(pluginFactory);
                Object prepared = pluginEntry.b((l_2) pluginFactory);
                // Installing comes before recording, so pluginMap gets the entry only after
                // a(prepared, scopeContext) returns without throwing.
                pluginEntry.a(prepared, scopeContext);
                pluginMap.e(pluginEntry.getKey(), prepared);
                return H_2.a;
        }
    }
}
