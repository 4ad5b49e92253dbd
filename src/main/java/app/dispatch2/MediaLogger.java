/*
 * String helpers plus three small interface methods: createExtractors delegates to f0_2.a,
 * fromBundle_2 delegates to mx.a, and isValid accepts non-negative Long values whatever the kind.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.media3.common.util.Log;

import com.yandex.div.internal.parser.ValueValidator;

import yads.mq0;
import yads.mx;
import yads.rq0;
import yads.wq;
import yads.xq;

public final class MediaLogger implements rq0, wq, ValueValidator {
    public final int kind;

    public MediaLogger(int kind) {
        this.kind = kind;
    }

    /**
     * The builder keeps the appended text, and the return value is its whole content. For example,
     * builder "a=", value 5 and suffix ';' return "a=5;".
     */
    public static String appendAndReturn(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Logs prefix followed by message at warning level under tag, using the media3 Log class.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public mq0[] createExtractors() {
        return yads.f0_2.a();
    }

    @Override
    public xq fromBundle_2(Bundle bundle) {
        return mx.a(bundle);
    }

    @Override
    public boolean isValid(Object o) {
        int kind = this.kind;
        Long value = (Long) o;
        switch (kind) {
            case 3:
                return value >= 0L;
            default:
                return value >= 0L;
        }
    }
}
