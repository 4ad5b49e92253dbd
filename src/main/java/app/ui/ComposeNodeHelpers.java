/*
 * Groups unrelated helpers and two validators. setNodeState writes a measure policy and
 * composition locals through Updater and returns the composite-key-hash setter. The isValid
 * overloads accept non-negative Long values and lists with at least one element.
 */
package app.ui;

import Pb.p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class ComposeNodeHelpers implements ValueValidator, ListValidator {
    public static p setNodeState(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        // The locals go through composer2, while the measure policy goes through composer; a
        // caller may pass the same composer for both.
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    @Override
    public boolean isValid(Object obj) {
        // obj must be a Long; for example 0 passes and -1 fails.
        return ((Long) obj).longValue() >= 0;
    }

    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    public static String appendAndGet(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        // Example: with c '/', str "a" and sb holding "x", it returns "xa/", and sb keeps that
        // text afterwards.
        return sb.toString();
    }
}
