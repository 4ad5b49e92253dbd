/*
 * Renders an empty Spacer whose size and styling come only from the prop-derived modifier.
 */
package app.layout.props

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SpacerComponent(resolvedProps: LinkedHashMap<String, Any?>, baseModifier: Modifier) {
    val modifier = baseModifier.mapModifier(resolvedProps)
    Spacer(modifier = modifier)
}
