/*
 * Function1 whose behaviour is fixed by the variant passed at construction. Variant 0 passes a
 * Long to BasicTextKt.l. Variant 1 configures a client plugin builder by registering a
 * PluginInstaller$Handler on the request hook. Any other variant returns its argument unchanged.
 */
package app.compose.text;

import app.plugins.PluginConfig;
import app.plugins.PluginInstaller$Handler;

import base.UnitValue;

import pluginapi.PluginBuilder;
import pluginapi.RequestHook;

import intrinsics.KotlinIntrinsics;

import functions.Function1;

import androidx.compose.foundation.text.BasicTextKt;

public final class ClientPluginMapper implements Function1 {
    public final int variant;

    public ClientPluginMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return BasicTextKt.l((Long) value);
            case 1:
                {
                    PluginBuilder builder = (PluginBuilder) value;
                    // The builder is checked for null before any of its state is read.
                    KotlinIntrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                    ((PluginConfig) builder.pluginConfig).getClass();
                    // The getClass call above only dereferences the plugin config, so a null
                    // config throws before the handler is registered; the handler receives the
                    // builder and a null second argument.
                    builder.on(RequestHook.INSTANCE, new PluginInstaller$Handler(builder, null));
                    return UnitValue.INSTANCE;
                }
            default:
                // Every variant other than 0 and 1, including negatives, lands here and acts as
                // the identity.
                return value;
        }
    }
}
