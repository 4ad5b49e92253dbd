/*
 * Kind 0 forwards a vertical alignment, a size and a layout direction to Arrangement, and any
 * other kind is a composable body that renders a list of map nodes. The body follows Compose's
 * skip protocol: it runs only when the composer says it must, wraps its work in an optional trace
 * event, and opens one replace group around the children.
 */
package app.ui;

import Ab.H_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import app.layout.props.o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ColumnContentFunction implements Pb.p {
    public final int kind;
    public final Object items;

    public ColumnContentFunction(Object items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke( Object first,  Object second) {
        switch (this.kind) {
            case 0:
                return Arrangement.Absolute.b((Alignment.Vertical) this.items, (Integer) first, (LayoutDirection) second);
            default:
                Composer composer =(Composer)first;
                int flags = (Integer) second;
                // The low two bits of flags feed the changed test: flags 2 gives false and lets
                // the composer skip the body, while flags 3 gives true and forces it to run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1130051149, flags, -1, "com.utsman.composeremote.component.Row.<anonymous>.<anonymous> (Row.kt:55)");
                    }

                    List children = (List) this.items;
                    // A null list still opens and closes a group, using a key different from the
                    // non-null branch, so the single endReplaceGroup below matches either path.
                    if (children == null) {
                        composer.startReplaceGroup(1400140038);
                    } else {
                        composer.startReplaceGroup(1400140039);
                        Iterator iterator = children.iterator();

                        while(iterator.hasNext()) {
                            // Each map node is rendered in list order by the same helper, which
                            // receives default trailing arguments.
                            Map node = (Map)iterator.next();
                            o.a(node, null, composer, 0, 2);
                        }
                    }

                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return H_2.a;
        }
    }
}
