/*
 * Four unrelated entry points share this class: a JSON parser that builds a BinaryImage, an
 * extractor factory that delegates to re_2.a, a Bundle reader that rebuilds a subtitle Cue, and a
 * validator for fractions. The parser accepts keys in any order, skips unknown ones and requires
 * baseAddress, size and name. The Bundle reader starts from a fresh Cue.Builder and overwrites
 * only properties whose keys are present, so absent keys keep the builder's defaults.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;

import playback.BundleStorable;

import reportjson.JsonTransform;

import reportmodel.BinaryImage;
import reportmodel.TextEncoding;

import subtitle.Cue;

import textutil.StringConcat;

import yads.mq0;
import yads.re_2;
import yads.rq0;

public final class MediaDescriptorParser implements rq0, JsonTransform.ObjectParser, BundleStorable.Creator, ValueValidator {
    /**
     * Integer division runs first and drops the remainder. For example, index 7, divisor 3,
     * multiplier 4 and offset 1 give 7/3 = 2, then 2*4 = 8, then 9.
     */
    public static int computeIndex(int index, int divisor, int multiplier, int offset) {
        return index / divisor * multiplier + offset;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        // The reader must sit at the start of an object. The loop has to consume every name before
        // endObject can succeed.
        reader.beginObject();
        long baseAddress = 0L;
        long size = 0L;
        String name = null;
        String uuid = null;
        // Bit 0 marks baseAddress as read, bit 1 marks size as read.
        byte flags = 0;
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Calling getClass() makes a null key throw NullPointerException before the string
            // switch.
            key.getClass();
            switch (key) {
                case "size":
                    size = reader.nextLong();
                    flags = (byte) (flags | 2);
                    continue;
                case "uuid":
                    // The uuid is optional: it is Base64-decoded with flag 2 (NO_WRAP) and turned
                    // into text with TextEncoding.CHARSET, and it stays null when absent.
                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                    uuid = new String(bytes, TextEncoding.CHARSET);
                    continue;
                case "baseAddress":
                    baseAddress = reader.nextLong();
                    flags = (byte) (flags | 1);
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                default:
                    // Unknown keys are skipped whole, nested objects and arrays included, so extra
                    // fields do not stop parsing.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // A value of 3 means both bits are set. For example, JSON with only name and size leaves
        // flags at 2, so it falls through to the error.
        if (flags == 3 && name != null) {
            return new BinaryImage(name, uuid, baseAddress, size);
        }
        // The builder gathers each missing property after a leading space. For example, when only
        // size was read it holds " baseAddress name".
        StringBuilder builder = new StringBuilder();
        if ((flags & 1) == 0) {
            builder.append(" baseAddress");
        }
        if ((flags & 2) == 0) {
            builder.append(" size");
        }
        if (name == null) {
            builder.append(" name");
        }
        throw new IllegalStateException(StringConcat.concat("Missing required properties:", builder));
    }

    @Override
    public mq0[] createExtractors() {
        return re_2.a();
    }

    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        Cue.Builder cueBuilder = new Cue.Builder();
        CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
        if (charSequence != null) {
            cueBuilder.text = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
        if (alignment != null) {
            cueBuilder.textAlignment = alignment;
        }
        Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
        if (secondAlignment != null) {
            cueBuilder.multiRowAlignment = secondAlignment;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP);
        if (bitmap != null) {
            cueBuilder.bitmap = bitmap;
        }
        String floatKeyA = Cue.KEY_LINE;
        // Line and line type are applied only as a pair, so KEY_LINE without KEY_LINE_TYPE leaves
        // both at the builder's defaults.
        if (bundle.containsKey(floatKeyA)) {
            String intKeyA = Cue.KEY_LINE_TYPE;
            if (bundle.containsKey(intKeyA)) {
                float floatValue = bundle.getFloat(floatKeyA);
                int intValue = bundle.getInt(intKeyA);
                cueBuilder.line = floatValue;
                cueBuilder.lineType = intValue;
            }
        }
        String intKeyB = Cue.KEY_LINE_ANCHOR;
        if (bundle.containsKey(intKeyB)) {
            cueBuilder.lineAnchor = bundle.getInt(intKeyB);
        }
        String floatKeyB = Cue.KEY_POSITION;
        if (bundle.containsKey(floatKeyB)) {
            cueBuilder.position = bundle.getFloat(floatKeyB);
        }
        String intKeyC = Cue.KEY_POSITION_ANCHOR;
        if (bundle.containsKey(intKeyC)) {
            cueBuilder.positionAnchor = bundle.getInt(intKeyC);
        }
        String floatKeyC = Cue.KEY_TEXT_SIZE;
        // Text size is likewise set only when its type key is also present.
        if (bundle.containsKey(floatKeyC)) {
            String intKeyD = Cue.KEY_TEXT_SIZE_TYPE;
            if (bundle.containsKey(intKeyD)) {
                float floatValue = bundle.getFloat(floatKeyC);
                int intValue = bundle.getInt(intKeyD);
                cueBuilder.textSize = floatValue;
                cueBuilder.textSizeType = intValue;
            }
        }
        String intKeyD = Cue.KEY_SIZE;
        if (bundle.containsKey(intKeyD)) {
            cueBuilder.size = bundle.getFloat(intKeyD);
        }
        String floatKeyD = Cue.KEY_BITMAP_HEIGHT;
        if (bundle.containsKey(floatKeyD)) {
            cueBuilder.bitmapHeight = bundle.getFloat(floatKeyD);
        }
        String intKeyE = Cue.KEY_WINDOW_COLOR;
        if (bundle.containsKey(intKeyE)) {
            cueBuilder.windowColor = bundle.getInt(intKeyE);
            // A colour sets windowColorSet to true, but the next check clears it unless
            // KEY_WINDOW_COLOR_SET is true, so the explicit boolean decides. That check must stay
            // after this one.
            cueBuilder.windowColorSet = true;
        }
        if (!bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false)) {
            cueBuilder.windowColorSet = false;
        }
        String intKeyF = Cue.KEY_VERTICAL_TYPE;
        if (bundle.containsKey(intKeyF)) {
            cueBuilder.verticalType = bundle.getInt(intKeyF);
        }
        String floatKeyE = Cue.KEY_SHEAR_DEGREES;
        if (bundle.containsKey(floatKeyE)) {
            cueBuilder.shearDegrees = bundle.getFloat(floatKeyE);
        }
        return cueBuilder.build();
    }

    /**
     * Accepts the closed range 0.0 to 1.0: 0.0 and 1.0 pass and 1.01 fails. NaN fails because both
     * comparisons are false.
     */
    @Override
    public boolean isValid(Object o) {
        double doubleValue = (Double) o;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
