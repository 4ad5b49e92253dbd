/*
 * Decodes a JSON object holding a library name, an architecture and a build ID into a BuildIdInfo.
 * It also supplies two bundle decoders and a non-negative Long check. decode accepts the fields in
 * any order and skips unknown keys. It builds the record only after the whole object has been
 * consumed, so a missing field is detected at the end rather than where it would have appeared.
 */
package app.dispatch2;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.yandex.div.internal.parser.ValueValidator;

import functions.Function;

import java.io.IOException;

import json.JsonDecoding;

import reportmodel.BuildIdInfo;

import text.TextJoiner;

import yads.r63;
import yads.wq;
import yads.xq;

public final class NativeLibraryParser implements wq, Function, JsonDecoding.ObjectDecoder, ValueValidator {
    @Override
    public Object decode(JsonReader reader) throws IOException {
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            switch (name) {
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Any field absent from the JSON stays null and blocks construction.
        if (arch != null && libraryName != null && buildId != null) {
            return new BuildIdInfo(arch, libraryName, buildId);
        }
        // Missing names are listed in the order arch, libraryName, buildId, each with a leading
        // space. If only arch and buildId are absent, the message ends with " arch buildId".
        StringBuilder missing = new StringBuilder();
        if (arch == null) {
            missing.append(" arch");
        }
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        throw new IllegalStateException(TextJoiner.join("Missing required properties:", missing));
    }

    @Override
    public final Object apply(Object obj) {
        // Rebuilds a track SelectionOverride from the given Bundle.
        return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
    }

    @Override
    public final xq fromBundle_2(Bundle bundle) {
        return r63.a(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        // Accepts 0 and any positive Long; -1 fails.
        return ((Long) obj).longValue() >= 0;
    }
}
