/*
 * Combines a frame predicate, an ok0 consumer and a validator whose rule the int id picks.
 * evaluate defers to Id3Decoder.a, and accept calls a on the ok0. The static helper stores a float
 * under a name and returns the inspector's property sequence.
 */
package app.dispatch2;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.yandex.div.internal.parser.ValueValidator;

import yads.iz;
import yads.ok0;

public final class PropertyHelper implements iz, Id3Decoder.FramePredicate, ValueValidator {
    public final int id;

    /**
     * Returns inspectorInfo's properties rather than the sequence it was given.
     */
    public static ValueElementSequence addFloatProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, f);
        return inspectorInfo.getProperties();
    }

    public PropertyHelper(int i) {
        this.id = i;
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override // yads.iz
    public final void accept(Object obj) {
        ((ok0) obj).a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // id 2 accepts a Double from 0 to 1 inclusive, so 0.5 passes and -0.1 fails; any other id
        // accepts a Long of zero or more.
        switch (this.id) {
            case 2:
                double doubleValue = ((Double) obj).doubleValue();
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }
}
