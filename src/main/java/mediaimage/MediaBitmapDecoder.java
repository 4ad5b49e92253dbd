/*
 * Backs three unrelated callback interfaces and carries two static helpers, and no instance state
 * connects them. Decoding hands the bytes and int unchanged to
 * BitmapFactoryImageDecoder.Factory.a, and extractor creation returns whatever pc_2.a yields.
 */
package mediaimage;

import functions.Function1;

import intrinsics.KotlinIntrinsics;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;

import com.yandex.div.internal.parser.ValueValidator;

import yads.mq0;
import yads.pc_2;
import yads.rq0;

public final class MediaBitmapDecoder implements BitmapFactoryImageDecoder.BitmapDecoder, rq0, ValueValidator {
    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] bArr, int i) {
        return BitmapFactoryImageDecoder.Factory.a(bArr, i);
    }

    @Override // yads.rq0
    public mq0[] createExtractors() {
        return pc_2.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // The argument must be a Double; zero and negatives fail, and NaN also fails because every
        // comparison with NaN is false, so 0.5 passes but 0.0 does not.
        return ((Double) obj).doubleValue() > 0.0d;
    }

    public static int hashCombine(int i, int i2, boolean z) {
        // Example: i=3, i2=31, z=true gives (1231+3)*31 = 38254, since Boolean.hashCode(true) is
        // 1231; large inputs wrap on int overflow.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static StringBuilder buildMessage(CharSequence value, String valueLabel, Function1 function, String lambdaLabel, CharSequence result) {
        // Both not-null checks run before the builder is created, and the new builder starts with
        // result appended.
        KotlinIntrinsics.checkArgumentNotNull(value, valueLabel);
        KotlinIntrinsics.checkArgumentNotNull(function, lambdaLabel);
        return new StringBuilder().append(result);
    }
}
