package app.layout.props

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dispatch.ScreenConditionHelper
import app.serialization.VariableResolver

val LocalFlag: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/**
 * Reads [key] from [map], resolves a "{...}" expression against the map's "variables",
 * converts the value to [T] and passes it through the override lookup.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> readProperty(map: Map<String, Any?>, key: String): T? {
    var value = runCatching { map[key] }
        .onFailure { println("Error: ${it.message} - $key") }
        .getOrNull()
    if (value == null && !map.containsKey(key)) value = null
    // Only a whole value wrapped in braces is an expression; "{#a}" yields "#a" for the condition
    // evaluator, while "{a}" yields "a" for the variable resolver.
    val resolved: Any? = if (value is String && value.startsWith("{") && value.endsWith("}")) {
        val expression = value.substring(1, value.length - 1)
        if (expression.startsWith("#")) {
            ScreenConditionHelper.evaluateExpression(expression, map["variables"] as Map<String, Any?>)
        } else {
            // A missing or non-map "variables" entry resolves against an empty map here.
            VariableResolver.resolve(expression, map["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        value
    }
    // Numbers are converted when a numeric type is requested
    val converted: T? = if (T::class == Float::class) {
        // Any Number is accepted for a numeric type, so 12.7 read as Int becomes 12. A value of
        // another type becomes null.
        if (resolved is Number) resolved.toFloat() as T else resolved as? T
    } else if (T::class == Double::class) {
        if (resolved is Number) resolved.toDouble() as T else resolved as? T
    } else if (T::class == Int::class) {
        if (resolved is Number) resolved.toInt() as T else resolved as? T
    } else if (T::class == Long::class) {
        if (resolved is Number) resolved.toLong() as T else resolved as? T
    } else {
        resolved as? T
    }
    // Overrides run only on a non-null converted value, and keys starting with "gradient" are
    // flagged to the override lookup.
    return (if (converted != null) ScreenConditionHelper.applyOverride(converted, map, key.startsWith("gradient")) else null) as T?
}

/**
 * Apply modifier map to Compose Modifier
 */
fun toModifier(availableWidth: Int, availableHeight: Int, modifier: Modifier, map: Map<String, Any?>): Modifier {
    var resolvedMap: Map<String, Any?> = map
    // A "modifier" entry replaces the map the other properties are read from
    val mapEntry = readProperty<Map<String, Any?>>(map, "modifier")
    // Later reads, including "variables" for expressions, come only from the nested map, not the
    // outer one.
    mapEntry?.let { resolvedMap = it }

    val targetWidth = readProperty<Int>(resolvedMap, "width")

    val targetHeight = readProperty<Int>(resolvedMap, "height")

    val targetSize = readProperty<Int>(resolvedMap, "size")

    val targetFillMaxWidth = readProperty<Boolean>(resolvedMap, "fillMaxWidth")

    val targetFillMaxHeight = readProperty<Boolean>(resolvedMap, "fillMaxHeight")

    val targetFillMaxSize = readProperty<Boolean>(resolvedMap, "fillMaxSize")

    val targetPadding = readProperty<Map<String, Any?>>(resolvedMap, "padding")

    val targetPercentPadding = readProperty<Map<String, Any?>>(resolvedMap, "percentPadding")

    var result: Modifier = modifier

    // Compose applies modifiers in chain order, so reordering these size, fill and padding steps
    // changes the result.
    targetSize?.let {
        result = result.then(Modifier.size(Dp(it.toFloat())))
    }

    // False adds a no-op Modifier rather than removing an earlier fill.
    targetFillMaxHeight?.let { result = result.then(if (it) Modifier.fillMaxHeight() else Modifier) }
    targetFillMaxWidth?.let { result = result.then(if (it) Modifier.fillMaxWidth() else Modifier) }
    targetFillMaxSize?.let { result = result.then(if (it) Modifier.fillMaxSize() else Modifier) }
    targetHeight?.let { result = result.then(Modifier.height(Dp(it.toFloat()))) }
    targetWidth?.let { result = result.then(Modifier.width(Dp(it.toFloat()))) }
    targetPadding?.let { paddingMap ->
        result = result.then(applyPaddingMap(Modifier, paddingMap))
    }
    // Percent padding is computed from the available width and height passed in.
    targetPercentPadding?.let { percentPaddingMap ->
        result = result.then(paddingModifier(
            availableWidth, availableHeight,
            Modifier,
            percentPaddingMap
        ))
    }
    return result
}
