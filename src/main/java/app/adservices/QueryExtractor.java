/*
 * A deferred no-argument function. Kind 0 forwards a CoreTextFieldSemanticsModifierNode to a
 * static helper, and any other kind returns the query text of a URL string held in an Xa.M_2
 * target.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

public final class QueryExtractor implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public QueryExtractor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.f((CoreTextFieldSemanticsModifierNode) this.target);
            default:
                {
                    Xa.M_2 url = (Xa.M_2) this.target;
                    // Text between '?' and '#' (or the end) of the raw URL
                    int start = id.v.G(url.g, '?', 0, 6) + 1;
                    String query;
                    if (start == 0) {
                        query = "";
                    } else {
                        String raw = url.g;
                        int end = id.v.G(raw, '#', start, 4);
                        // If no '#' follows the start, the query runs to the end of the raw
                        // string.
                        if (end == -1) {
                            query = raw.substring(start);
                            Qb.r_2.f(query, "substring(...)");
                        } else {
                            query = raw.substring(start, end);
                            Qb.r_2.f(query, "substring(...)");
                        }
                    }
                    return query;
                }
        }
    }
}
