/*
 * Static helper that stores a translation value under the android:text key of a request builder,
 * the key TranslationResponseUtil reads back.
 */
package app.task;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestUtil {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
