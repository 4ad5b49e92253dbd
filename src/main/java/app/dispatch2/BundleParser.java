/*
 * Groups several unrelated callback roles in one class, and the int id picks which rule isValid
 * applies. fromBundle rebuilds a TrackOverride from a nested track-group bundle and an int array
 * of track indices. accept forwards to ok0.b, and the static helpers append to a builder, log a
 * prefixed number or restore a canvas. The id is the only state, and it never changes after
 * construction.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import com.yandex.div.internal.parser.ValueValidator;

import player.Savable;

import playerutil.LogHelper;

import primitives.IntArrays;

import reflection.ReflectionFactory;

import selection.TrackOverride;

import source.TrackSet;

import yads.iz;
import yads.ok0;

public final class BundleParser implements iz, Savable.Creator, ValueValidator {
    /**
     * Selects the isValid rule; no other method reads it.
     */
    public final int id;

    /**
     * Returns the builder's whole contents, not only the description just appended.
     */
    public static String appendClassName(ReflectionFactory factory, Class type, StringBuilder builder) {
        builder.append(factory.describe(type));
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void logMessage(int value, String prefix, String tag) {
        LogHelper.log(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Pops the canvas state first, then sets the given size back on the draw context.
     */
    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize_uvyYCjk(size);
    }

    public BundleParser(int i) {
        this.id = i;
    }

    @Override // player.Savable.Creator
    public final Savable fromBundle(Bundle bundle) {
        Bundle trackGroupBundle = bundle.getBundle(TrackOverride.FIELD_TRACK_GROUP);
        // Calling getClass on a null bundle throws NullPointerException, so a missing track-group
        // entry fails here rather than inside TrackSet.
        trackGroupBundle.getClass();
        TrackSet trackSet = (TrackSet) TrackSet.CREATOR.fromBundle(trackGroupBundle);
        int[] intArray = bundle.getIntArray(TrackOverride.FIELD_TRACK_INDICES);
        // Same null guard for the track indices array, before it is wrapped as a list.
        intArray.getClass();
        return new TrackOverride(trackSet, IntArrays.asList(intArray));
    }

    @Override // yads.iz
    public final void accept(Object obj) {
        ((ok0) obj).b();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // id 3 accepts a Double in the closed range 0 to 1, so 1.0 passes and 1.01 fails; every
        // other id accepts a Long of zero or more. A value of the other boxed type throws
        // ClassCastException.
        switch (this.id) {
            case 3:
                double doubleValue = ((Double) obj).doubleValue();
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }
}
