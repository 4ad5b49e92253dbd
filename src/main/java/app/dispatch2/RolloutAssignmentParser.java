/*
 * Decodes a JSON rollout assignment, including a nested variant object, into a RolloutAssignment
 * through its builder. It also offers an integer scaling helper and a check that a Double lies
 * between 0 and 1. decode fills builder fields as their keys appear, in any order, and calls build
 * only after the outer object has been closed.
 */
package app.dispatch2;

import android.util.JsonReader;

import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;

import json.JsonDecoding;

import reportmodel.RolloutAssignment;
import reportmodel.RolloutVariant;

import text.TextJoiner;

import yads.du;

public final class RolloutAssignmentParser implements du, JsonDecoding.ObjectDecoder, ValueValidator {
    /**
     * Multiplies before dividing, in int arithmetic. For example (7, 3, 2, 1) gives 21 / 2 = 10,
     * plus 1 gives 11. The division truncates toward zero, and an i6 of 0 throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i4, int i6, int i8) {
        return ((i * i4) / i6) + i8;
    }

    @Override
    public Object decode(JsonReader reader) throws IOException {
        RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                // A string field is stored as read, and a repeated key overwrites the earlier
                // value.
                case "parameterKey": {
                    String parameterKey = reader.nextString();
                    if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    builder.parameterKey = parameterKey;
                    break;
                }
                case "templateVersion":
                    builder.templateVersion = reader.nextLong();
                    // The lowest bit of setFlags records that templateVersion was supplied, since
                    // a primitive long has no null to mark it as absent.
                    builder.setFlags |= 1;
                    break;
                // The nested object is parsed in place. Both ids are required, and rolloutVariant
                // is set only when both have appeared.
                case "rolloutVariant": {
                    reader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (reader.hasNext()) {
                        String variantField = reader.nextName();
                        if (variantField.equals("variantId")) {
                            variantId = reader.nextString();
                            if (variantId == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        } else if (variantField.equals("rolloutId")) {
                            rolloutId = reader.nextString();
                            if (rolloutId == null) {
                                throw new NullPointerException("Null rolloutId");
                            }
                        } else {
                            // Unknown keys inside the variant are skipped with their values.
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // This break leaves the switch, not the loop, so reading continues with the
                    // next outer key.
                    if (rolloutId != null && variantId != null) {
                        builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                        break;
                    }
                    // Missing ids are listed rolloutId first, each with a leading space. An empty
                    // variant object gives " rolloutId variantId".
                    StringBuilder missing = new StringBuilder();
                    if (rolloutId == null) {
                        missing.append(" rolloutId");
                    }
                    if (variantId == null) {
                        missing.append(" variantId");
                    }
                    // Throwing here leaves the reader partway through the outer object.
                    throw new IllegalStateException(TextJoiner.join("Missing required properties:", missing));
                }
                case "parameterValue": {
                    String parameterValue = reader.nextString();
                    if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    builder.parameterValue = parameterValue;
                    break;
                }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Top-level keys that never appeared leave their builder fields untouched when build runs.
        return builder.build();
    }

    @Override
    public boolean isValid(Object obj) {
        // Accepts 0.0 through 1.0 inclusive; 1.5 and -0.1 both fail.
        double doubleValue = ((Double) obj).doubleValue();
        return doubleValue >= 0.0d && doubleValue <= 1.0d;
    }
}
