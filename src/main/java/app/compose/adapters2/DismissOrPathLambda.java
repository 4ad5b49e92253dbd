/*
 * A zero-argument callback whose two captured objects change type with the mode. Mode 0 treats the
 * payload as a DismissValue and the target as a Function1, and returns SwipeToDismissKt.d of them.
 * Every other mode treats the payload as an ArrayList and the target as an M_2, and returns a
 * substring of the target's g field or an empty string.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;

import Xa.M_2;

import id.v;

import java.io.Serializable;
import java.util.ArrayList;

public final class DismissOrPathLambda implements Function0 {
    public final int mode;
    public final Serializable payload;
    public final Object target;

    public DismissOrPathLambda(int mode, Serializable payload, Object target) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        Serializable payload = this.payload;
        switch (this.mode) {
            case 0:
                DismissValue value = (DismissValue) payload;
                return SwipeToDismissKt.d((Function1) target, value);
            default:
                // Path part of the URL: from the first '/' after "scheme://" up to '?' or '#'
                String path = "";
                // Only the list's emptiness is checked. An empty list returns the empty string
                // without reading the target at all.
                if (!((ArrayList) payload).isEmpty()) {
                    M_2 requestUrl = (M_2) target;
                    int pathStart = v.G(requestUrl.g, '/', requestUrl.i.b.length() + 3, 4);
                    if (pathStart != -1) {
                        char[] delimiters = {'?', '#'};
                        String url = requestUrl.g;
                        int pathEnd = v.I(url, delimiters, pathStart, false);
                        // With pathStart 10 and pathEnd 15, path is the five characters at indices
                        // 10 to 14. With pathEnd -1, it runs to the end of g.
                        if (pathEnd == -1) {
                            path = url.substring(pathStart);
                        } else {
                            path = url.substring(pathStart, pathEnd);
                        }
                    }
                }
                return path;
        }
    }
}
