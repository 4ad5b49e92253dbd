/*
 * A deferred no-argument function whose kind code selects one of three results: a
 * CoreTextFieldSemanticsModifierNode helper value, the path part of a URL string held in an
 * Xa.M_2, or a ScrollState helper value.
 */
package app.adservices;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

public final class PathExtractor implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public PathExtractor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.m((CoreTextFieldSemanticsModifierNode) this.target);
            case 1:
                {
                    // When kind is 1 the target must be an Xa.M_2, or this cast throws
                    // ClassCastException.
                    Xa.M_2 url = (Xa.M_2) this.target;
                    // The path starts at the first '/' after "<scheme>://"
                    int start = id.v.G(url.g, '/', url.i.b.length() + 3, 4);
                    String path;
                    if (start == -1) {
                        path = "";
                    } else {
                        String raw = url.g;
                        // The first '?' or '#' ends the path, so query text is not
                        // part of the returned path.
                        int end = id.v.G(raw, '#', start, 4);
                        int query = id.v.G(raw, '?', start, 4);
                        // The earlier of the two markers wins. When only '?' is present it becomes
                        // the end, and when only '#' is present end keeps the '#' index.
                        if (query != -1 && (end == -1 || query < end)) end = query;
                        // With neither marker present the path runs to the end of the raw string.
                        if (end == -1) {
                            path = raw.substring(start);
                            Qb.r_2.f(path, "substring(...)");
                        } else {
                            path = raw.substring(start, end);
                            Qb.r_2.f(path, "substring(...)");
                        }
                    }
                    return path;
                }
            default:
                return ScrollState.e((ScrollState) this.target);
        }
    }
}
