/*
 * Bundles several callback interfaces in one class. The type given at construction chooses the
 * branch in apply and isValid, while createExtractors, getConstructor and invoke ignore it. apply
 * either passes a UiModeManager to O7_2.a or turns the remaining rows of a Cursor into a list of
 * built EventContext objects. getConstructor looks up the FLAC extractor by reflection, but only
 * when its library reports itself available.
 */
package app.dispatch;

import android.app.UiModeManager;
import android.database.Cursor;
import android.util.Base64;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import transport.ContextFactory;
import transport.EventContext;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.O7_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import persistence.EventStore;

import priorities.Priorities;

import extractors.ExtractorRegistry;
import extractors.StreamExtractor;

import yads.h93;
import yads.mq0;
import yads.rq0;

/* Implements several unrelated callbacks; the type chosen at construction selects the behaviour where they overlap. */
public final class CompositeAdapter implements FunctionWithThrowable, rq0, EventStore.Mapper, DoubleFunction, ValueValidator, ExtractorRegistry.OptionalExtension.ConstructorProvider {
    /**
     * In apply, 0 selects the UiModeManager path and any other value the Cursor path; isValid
     * returns the same answer for every value.
     */
    public final int type;

    public CompositeAdapter(int type) {
        this.type = type;
    }

    /**
     * Produces the prefix followed by the file's string form, e.g. prefix "x/" and file "a" give
     * "x/a".
     */
    public static String prefixed(File file, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(file);
        return sb.toString();
    }

    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                return O7_2.a((UiModeManager) input);
            default:
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                // Reads from the cursor's current position onward, so rows before it are skipped;
                // columns 1, 2 and 3 hold the name, the priority value and the Base64 payload.
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = ContextFactory.newBuilder();
                    builder.setName(cursor.getString(1));
                    builder.priority = Priorities.fromValue(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // A null payload column stays null instead of being decoded; flag 0 is
                    // Base64.DEFAULT.
                    builder.payload = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    public final mq0[] createExtractors() {
        return h93.a();
    }

    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable, so null is
        // returned rather than a constructor.
        if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke((Object) null, new Object[0]))) {
            return null;
        }
        // Looks up the constructor taking one int; asSubclass throws ClassCastException if the
        // class is not a StreamExtractor.
        return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[]{Integer.TYPE});
    }

    public final double invoke(double value) {
        return ColorSpaces.c(value);
    }

    /**
     * Both branches accept only values strictly above zero, so 0 and negatives fail for every
     * type; a non-Long value fails the cast.
     */
    public final boolean isValid(Object value) {
        switch (this.type) {
            case 5:
                if (((Long) value).longValue() > 0) {
                    return true;
                }
                return false;
            default:
                if (((Long) value).longValue() > 0) {
                    return true;
                }
                return false;
        }
    }
}
