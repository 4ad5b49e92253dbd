/*
 * Groups small static string, span and layout helpers with one-line implementations of five
 * interfaces, each casting or forwarding its input to a library call. The class has no fields, so
 * a single instance can stand in for every interface it implements without shared state.
 */
package app.media2;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.SurfaceView;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.yandex.div.internal.parser.ValueValidator;

import functions.Function2;

import java.lang.reflect.Constructor;

import intrinsics.KotlinIntrinsics;

import common.Mapper;

import yads.iv1;
import yads.s21;

public final class MediaExtractorAdapter implements Mapper, s21, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        ValueValidator, DebugViewProvider {

    /**
     * Runs the motion-frame placement hook on the first placeable, then returns j2 moved by the
     * second placeable's apparent-to-real offset, both values being packed IntOffset longs.
     */
    public static long motionFramePlacementOffset(Placeable.PlacementScope placementScope, Placeable placeable, Placeable placeable2, long j2) {
        placementScope.handleMotionFrameOfReferencePlacement(placeable);
        return IntOffset.plus_qkQi6aY(j2, Placeable._access$getApparentToRealOffset_nOcc_ac(placeable2));
    }

    public static String joinTwoInts(int i2, int i3, String str, String str2) {
        // Example: joinTwoInts(3, 4, "w=", ",h=") gives "w=3,h=4".
        return new StringBuilder(str).append(i2).append(str2).append(i3).toString();
    }

    public static String appendInt(int i2, String str) {
        return new StringBuilder(str).append(i2).toString();
    }

    /**
     * Example: ("(", 1, ",", 2, ")") gives "(1,2)".
     */
    public static String joinTwoIntsWithSuffix(String str, int i2, String str2, int i3, String str3) {
        return new StringBuilder(str).append(i2).append(str2).append(i3).append(str3).toString();
    }

    /**
     * Only the first and third arguments are checked, with str and str2 as the names reported; the
     * returned builder is seeded from charSequence2 alone.
     */
    public static StringBuilder checkedBuilder(CharSequence charSequence, String str, Function2 function2, String str2, CharSequence charSequence2) {
        KotlinIntrinsics.checkParameterNotNull(charSequence, str);
        KotlinIntrinsics.checkParameterNotNull(function2, str2);
        return new StringBuilder().append(charSequence2);
    }

    public static void setStyleSpan(int i2, SpannableStringBuilder spannableStringBuilder, int i3, int i4, int i5) {
        // i2 is the StyleSpan style, i3 and i4 the start and end of the range, and i5 the span
        // flags.
        spannableStringBuilder.setSpan(new StyleSpan(i2), i3, i4, i5);
    }

    @Override
    public boolean a(int i2, int i3, int i4, int i5, int i6) {
        return iv1.a(i2, i3, i4, i5, i6);
    }

    @Override
    public Object apply(Object obj) {
        return BundledExtractorsAdapter.a((Extractor) obj);
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i2, int i3) {
        return DebugViewProvider.a(i2, i3);
    }

    @Override
    public boolean isValid(Object obj) {
        // Accepts zero and positive values, so 0 passes and -1 fails; a null argument throws
        // NullPointerException on unboxing.
        return (Long) obj >= 0L;
    }
}
