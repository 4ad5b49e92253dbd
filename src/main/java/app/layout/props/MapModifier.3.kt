package app.layout.props

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import app.expression.evaluate
import app.serialization.resolve
import app.serialization.resolveGradient

// Applies the scroll modifiers, vertical and horizontal, read from a props map.
val LocalLayoutScope = compositionLocalOf<Any?> { null }

val LocalFlag = compositionLocalOf { false }

@Suppress("UNCHECKED_CAST")
fun applyScrollModifier(
    modifier: Modifier,
    props: LinkedHashMap<String, Any?>,
    horizontalScrollState: () -> ScrollState,
    verticalScrollState: () -> ScrollState
): Modifier {
    // A "modifier" map, if present, replaces the props for the lookups below.
    // Values written as "{...}" are expressions over the "variables" map.
    val modifierProp = runCatching { props["modifier"] }.onFailure { println("Error: ${it.message} - modifier") }.getOrNull()
    // Only a string wrapped in braces is an expression. The braces are stripped, text containing
    // "#" goes to resolve, and anything else is evaluated with an empty variables map when
    // "variables" is absent. A result that is not a map counts as no modifier map.
    val modifierExpr = when {
        modifierProp is String && modifierProp.startsWith("{") && modifierProp.endsWith("}") ->
            modifierProp.substring(1, modifierProp.length - 1).let {
                if (it.contains("#")) it.resolve(props["variables"] as Map<String, Any?>)
                else it.evaluate(props["variables"] as? Map<String, Any?> ?: emptyMap())
            } as? Map<String, Any?>
        else -> modifierProp as? Map<String, Any?>
    }
    // The gradient flag is always false, because "modifier" does not start with "gradient".
    val resolvedModifierMap = modifierExpr?.resolveGradient(props, "modifier".startsWith("gradient", false))
    // When a modifier map exists, the scroll keys and "variables" are read from it instead of
    // props.
    val propsToUse: Map<String, Any?> = resolvedModifierMap ?: props

    var result = modifier

    // Vertical scroll
    val vertPropRaw = runCatching { propsToUse["verticalScroll"] }.onFailure { println("Error: ${it.message} - verticalScroll") }.getOrNull()
    // Only a Boolean counts. Any other value or result leaves vertical scroll unapplied.
    val vertProp = when {
        vertPropRaw is String && vertPropRaw.startsWith("{") && vertPropRaw.endsWith("}") ->
            vertPropRaw.substring(1, vertPropRaw.length - 1).let {
                if (it.contains("#")) it.resolve(propsToUse["variables"] as Map<String, Any?>)
                else it.evaluate(propsToUse["variables"] as? Map<String, Any?> ?: emptyMap())
            } as? Boolean
        else -> vertPropRaw as? Boolean
    }
    val vertResolved = vertProp?.resolveGradient(propsToUse, "verticalScroll".startsWith("gradient", false))

    // Horizontal scroll
    val horizPropRaw = runCatching { propsToUse["horizontalScroll"] }.onFailure { println("Error: ${it.message} - horizontalScroll") }.getOrNull()
    val horizProp = when {
        horizPropRaw is String && horizPropRaw.startsWith("{") && horizPropRaw.endsWith("}") ->
            horizPropRaw.substring(1, horizPropRaw.length - 1).let {
                if (it.contains("#")) it.resolve(propsToUse["variables"] as Map<String, Any?>)
                else it.evaluate(propsToUse["variables"] as? Map<String, Any?> ?: emptyMap())
            } as? Boolean
        else -> horizPropRaw as? Boolean
    }
    val horizResolved = horizProp?.resolveGradient(propsToUse, "horizontalScroll".startsWith("gradient", false))

    // The state lambdas run only when scrolling is true. Vertical is chained before horizontal.
    if (vertResolved != null) {
        result = result.then(if (vertResolved) Modifier.verticalScroll(verticalScrollState()) else Modifier)
    }
    if (horizResolved != null) {
        result = result.then(if (horizResolved) Modifier.horizontalScroll(horizontalScrollState()) else Modifier)
    }

    return result
}
