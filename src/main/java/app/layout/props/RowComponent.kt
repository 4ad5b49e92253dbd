/*
 * Renders a horizontal Compose Row from a map of resolved props. Each prop is read through
 * readProp, which resolves "{...}" expressions against the map's "variables" entry and converts
 * numbers to the requested type. Arrangement and alignment names are mapped to Compose values, two
 * scroll states feed the scroll modifier, and children render inside the scope exposed through
 * LocalRowScope.
 */
package app.layout.props

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.expression.evaluateExpression
import app.resolver.postProcessValue
import app.resolver.resolveVariablePath
import app.ui.ColumnContentFunction

@Composable
fun RowComponent(resolvedProps: LinkedHashMap<String, Any?>, baseModifier: Modifier) {
    val children: List<Any?> = resolvedProps.readProp<List<Any?>>("children", emptyList())
    val horizontalArrangement = resolvedProps.readProp("horizontalArrangement", "Start")
    val verticalAlignment = resolvedProps.readProp("verticalAlignment", "Top")

    // Matching is exact and case-sensitive, so any other string, such as "center", falls back to
    // Start.
    val arrangement = when (horizontalArrangement) {
        "Center" -> Arrangement.Center
        "End" -> Arrangement.End
        "SpaceBetween" -> Arrangement.SpaceBetween
        "SpaceAround" -> Arrangement.SpaceAround
        "SpaceEvenly" -> Arrangement.SpaceEvenly
        else -> Arrangement.Start
    }

    val vAlignment = when (verticalAlignment) {
        "CenterVertically" -> androidx.compose.ui.Alignment.CenterVertically
        "Bottom" -> androidx.compose.ui.Alignment.Bottom
        else -> androidx.compose.ui.Alignment.Top
    }

    val hScrollState = rememberScrollState()
    val vScrollState = rememberScrollState()

    // Each state is wrapped in a lambda that is remembered per state instance, so the same
    // provider object is passed on every recomposition.
    val hScrollProvider = remember(hScrollState) { { hScrollState } }
    val vScrollProvider = remember(vScrollState) { { vScrollState } }

    val modifier = applyScrollModifier(baseModifier.mapModifier(resolvedProps), resolvedProps, hScrollProvider, vScrollProvider)

    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = vAlignment
    ) {
        // Children are rendered in list order, and each is given its position index.
        CompositionLocalProvider(LocalRowScope provides this) {
            children.forEachIndexed { index, child ->
                ColumnContentFunction(child, index)
            }
        }
    }
}

// Reads a prop, resolving "{...}" expressions against the "variables" entry.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> LinkedHashMap<String, Any?>.readProp(key: String, default: T): T {
    val stored = runCatching { this[key] }
        .onFailure { println("Error: ${it.message} - $key") }
        .getOrNull()
    // The default is used here only when the key is absent; a stored null passes through but is
    // replaced by the default at the final step.
    val raw = if (stored == null && !containsKey(key)) default else stored
    // A braced string such as "{a.b}" is evaluated with its braces stripped. A "#" in the body
    // selects path resolution instead of expression evaluation, and a missing or non-map
    // "variables" entry is treated as empty.
    val resolved = if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        val expression = raw.substring(1, raw.length - 1)
        val evaluated = if (expression.contains("#")) {
            resolveVariablePath(expression, this["variables"] as? Map<String, Any?> ?: emptyMap())
        } else {
            evaluateExpression(expression, this["variables"] as? Map<String, Any?> ?: emptyMap())
        }
        castPropValue<T>(evaluated)
    } else {
        castPropValue<T>(raw)
    }
    // A value of the wrong type, such as 5 read as a String, casts to null and yields the default.
    // Keys starting with "gradient" pass true as the flag.
    return postProcessValue(resolved ?: default, this, key.startsWith("gradient"))
}

// Numbers are converted when the requested type is a primitive number type.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> castPropValue(value: Any?): T? = when (T::class) {
    // Any Number is converted, so an Int 3 read as Float becomes 3.0f. Non-numbers are cast, or
    // become null if the cast fails.
    Float::class -> if (value is Number) value.toFloat() as T else value as? T
    Double::class -> if (value is Number) value.toDouble() as T else value as? T
    Int::class -> if (value is Number) value.toInt() as T else value as? T
    Long::class -> if (value is Number) value.toLong() as T else value as? T
    else -> value as? T
}
