/*
 * Static helper that reads the translated value stored under the android:text key of a response,
 * the key TranslationRequestUtil sets.
 */
package app.task;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseUtil {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
