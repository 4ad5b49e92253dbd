/*
 * Loads a font family and writes it into shared Compose state, so readers recompose with the
 * loaded font; a null family name leaves the state unchanged.
 */
package app.layout.props

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.font.FontLoader

suspend fun TextFontLoadContinuation(
    fontFamilyName: String?,
    weight: FontWeight?,
    fontSource: FontSourceHolder?,
    fontLoader: FontLoader,
    resolvedFont: MutableState<FontFamily>
) {
    if (fontFamilyName != null) {
        // Weight precedence is the explicit weight, then the source's weight, then Normal. Only
        // that one weight is requested.
        val loadWeight = weight ?: (fontSource?.weight) ?: FontWeight.Normal
        val loadedFont = fontLoader.load(fontFamilyName, listOf(loadWeight))
        resolvedFont.value = loadedFont
    }
}
