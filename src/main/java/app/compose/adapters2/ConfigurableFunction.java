/*
 * A single-argument function whose mode, fixed at construction, chooses one of three tasks and how
 * the shared _data object is read. Mode 0 treats _data as a Density and the input as a Float. Mode
 * 1 treats _data as a PreferenceCleaner and prunes the Set-valued entries of the given
 * MutablePreferences. Other modes treat _data as an i_2$b and turn a group index into the group
 * text plus a range. Each mode must be paired with the matching _data type, or the cast throws
 * ClassCastException.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.material.BottomSheetState;
import androidx.compose.ui.unit.Density;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import id.g_2;
import id.i_2$b;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import prefs.PreferenceCleaner;

import util.MessageFormatter;

public final class ConfigurableFunction implements l_2 {
    public final Object _data;
    public final int mode;

    public ConfigurableFunction(Object data, int i) {
        this.mode = i;
        this._data = data;
    }

    @Override
    public final Object invoke(Object p1) {
        Preferences.Key countKey;
        switch (this.mode) {
            case 0:
                return BottomSheetState.b((Density) this._data, ((Float) p1).floatValue());
            case 1:
                MutablePreferences mutablePreferences = (MutablePreferences) p1;
                PreferenceCleaner preferenceCleaner = (PreferenceCleaner) this._data;
                // getClass() here throws NullPointerException when _data is null, before any entry
                // is touched.
                preferenceCleaner.getClass();
                long count = 0;
                // Each set keeps only the current entry; sets without it are removed.
                for (Map.Entry<Preferences.Key<?>, Object> entry : mutablePreferences.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = entry.getKey();
                        // current comes from the present time through formatDate. A set survives
                        // only if it contains exactly that string.
                        String current = preferenceCleaner.formatDate(System.currentTimeMillis());
                        if (((Set) entry.getValue()).contains(current)) {
                            Object[] elements = {current};
                            // Builds the replacement: a one-element set holding current, wrapped
                            // as unmodifiable before it is written back under the same key.
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                throw new IllegalArgumentException(MessageFormatter.format(element, "duplicate element: "));
                            }
                            mutablePreferences.set(key, Collections.unmodifiableSet(set));
                            // count tallies the surviving sets. For example, three Set entries
                            // where two hold current leave count at 2, and the third key is
                            // removed.
                            count++;
                        } else {
                            mutablePreferences.remove(key);
                        }
                    }
                }
                countKey = PreferenceCleaner.COUNT_KEY;
                // With no surviving set, the count key is removed rather than stored as 0.
                // Otherwise it holds the tally as a Long.
                if (count == 0) {
                    mutablePreferences.remove(countKey);
                } else {
                    mutablePreferences.set(countKey, Long.valueOf(count));
                }
                // Mode 1 works only by changing the preferences passed in, and always returns
                // null.
                return null;
            default:
                // p1 is a group index. matchResult is the outer object of the i_2$b held in _data,
                // and its Matcher field a supplies the start and end of that group.
                int intValue = ((Integer) p1).intValue();
                id.i_2 matchResult = ((i_2$b) this._data).this$0;
                Matcher matcher = matchResult.a;
                Wb.i_2 range = Wb.j_2.q(matcher.start(intValue), matcher.end(intValue));
                // A negative start means the group did not take part in the match.
                if (range.b >= 0) {
                    // Reached only for a group that took part. An index above the group count
                    // makes Matcher.start throw IndexOutOfBoundsException before the check, and a
                    // group that did not take part returns null.
                    String group = matchResult.a.group(intValue);
                    Qb.r_2.f(group, "group(...)");
                    return new g_2(group, range);
                }
                return null;
        }
    }
}
