/*
 * Turns loosely typed layout maps into Compose values. toModifier chains size, fill and padding
 * entries onto a Modifier, and it hands its "padding" and "percentPadding" sub-maps to
 * applyPaddingMap (fixed dp) and paddingModifier (percent of a parent size).
 * createLinearGradientBrush builds a gradient Brush from colour stops and offsets, and parseColor
 * decodes hex colour text. Most values follow the same path: read the key, printing and dropping
 * any lookup error, then resolve a "{...}" string against the map's own "variables" entry. The
 * value is then coerced to the needed type and passed to a VariableResolver or
 * ScreenConditionHelper call before use. The order in which toModifier chains modifiers decides
 * how size, fill and padding entries combine.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.color.ColorParser
import app.expression.ExpressionEvaluator
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass


/**
 * Reads [key] from [map], resolves a "{...}" expression against the map's "variables",
 * converts the value to [T] and passes it through the override lookup.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> readProperty(map: Map<String, Any?>, key: String): T? {
    // A lookup that throws is printed with its key and treated like a missing value, so the caller
    // simply skips that property.
    var value = runCatching { map[key] }
        .onFailure { println("Error: ${it.message} - $key") }
        .getOrNull()
    if (value == null && !map.containsKey(key)) value = null
    // Only a string wrapped in braces counts as dynamic: "{#w}" yields the inner text "#w" and
    // "{a+1}" yields "a+1", while "12" or a plain number passes through unchanged. Both branches
    // resolve against this same map's "variables" entry, or against an empty map when that entry
    // is absent or not a map.
    val resolved: Any? = if (value is String && value.startsWith("{") && value.endsWith("}")) {
        val expression = value.substring(1, value.length - 1)
        if (expression.startsWith("#")) {
            // evaluateExpression receives the whole inner text, with its leading "#" still in
            // place.
            ScreenConditionHelper.evaluateExpression(expression, map["variables"] as? Map<String, Any?> ?: emptyMap())
        } else {
            VariableResolver.resolve(expression, map["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        value
    }
    // Numbers are converted when a numeric type is requested
    val converted: T? = if (T::class == Float::class) {
        // Any Number is converted to the requested numeric type, so an Int 3 read as Float becomes
        // 3.0. A non-number, such as the string "3", fails the safe cast and gives null.
        if (resolved is Number) resolved.toFloat() as T else resolved as? T
    } else if (T::class == Double::class) {
        if (resolved is Number) resolved.toDouble() as T else resolved as? T
    } else if (T::class == Int::class) {
        // Int conversion truncates toward zero: an evaluated 12.9 read as Int becomes 12, and -2.5
        // becomes -2.
        if (resolved is Number) resolved.toInt() as T else resolved as? T
    } else if (T::class == Long::class) {
        if (resolved is Number) resolved.toLong() as T else resolved as? T
    } else {
        // For non-numeric T the safe cast checks only the erased class. A request for Map<String,
        // Any?> accepts any Map, and a Boolean request rejects the string "true".
        resolved as? T
    }
    // A null result returns here without calling applyOverride. A non-null value goes in with the
    // source map and a flag that is true only for keys beginning with "gradient", and the result
    // is cast back to T unchecked.
    return (if (converted != null) ScreenConditionHelper.applyOverride(converted, map, key.startsWith("gradient")) else null) as T?
}

/**
 * Apply modifier map to Compose Modifier
 */
fun toModifier(availableWidth: Int, availableHeight: Int, modifier: Modifier, map: Map<String, Any?>): Modifier {
    // resolvedMap starts as the given map and may be swapped once below. Every later read uses it,
    // including the "variables" that expressions resolve against.
    var resolvedMap: Map<String, Any?> = map
    // A "modifier" entry replaces the map the other properties are read from
    val mapEntry = readProperty<Map<String, Any?>>(map, "modifier")
    // When a "modifier" sub-map exists, keys on the outer map such as "width" or "padding" are no
    // longer read; only the nested map's entries are used.
    mapEntry?.let { resolvedMap = it }

    // Dimensions are read as Int and later used directly as dp, so 48 means 48.dp and a resolved
    // 48.5 is truncated to 48 by readProperty.
    val targetWidth = readProperty<Int>(resolvedMap, "width")

    val targetHeight = readProperty<Int>(resolvedMap, "height")

    val targetSize = readProperty<Int>(resolvedMap, "size")

    // Each fill flag must resolve to a real Boolean. Any other value, such as the text "true",
    // reads as null and the flag is skipped.
    val targetFillMaxWidth = readProperty<Boolean>(resolvedMap, "fillMaxWidth")

    val targetFillMaxHeight = readProperty<Boolean>(resolvedMap, "fillMaxHeight")

    val targetFillMaxSize = readProperty<Boolean>(resolvedMap, "fillMaxSize")

    // Both padding entries must resolve to maps. "padding" holds dp amounts, and "percentPadding"
    // holds percentages of the available width and height.
    val targetPadding = readProperty<Map<String, Any?>>(resolvedMap, "padding")

    val targetPercentPadding = readProperty<Map<String, Any?>>(resolvedMap, "percentPadding")

    // New modifiers are appended with then, so whatever the caller already chained stays outside
    // them and keeps its place.
    var result: Modifier = modifier

    // size is chained before width, height and padding. Fixed constraints set by an earlier size
    // modifier win over later width or height ones, so size 100 with width 50 still measures 100
    // wide.
    targetSize?.let {
        result = result.then(Modifier.size(Dp(it.toFloat())))
    }

    // A false flag chains the empty Modifier, which changes nothing, so false and absent behave
    // alike.
    targetFillMaxHeight?.let { result = result.then(if (it) Modifier.fillMaxHeight() else Modifier) }
    targetFillMaxWidth?.let { result = result.then(if (it) Modifier.fillMaxWidth() else Modifier) }
    targetFillMaxSize?.let { result = result.then(if (it) Modifier.fillMaxSize() else Modifier) }
    // height and width come after the fill flags. Under the fixed constraints that a fill modifier
    // sets, a later height or width is held to the filled size: fillMaxWidth, then width 50, in a
    // 300-wide parent stays 300 wide.
    targetHeight?.let { result = result.then(Modifier.height(Dp(it.toFloat()))) }
    targetWidth?.let { result = result.then(Modifier.width(Dp(it.toFloat()))) }
    // Padding is chained after all size entries, so it is taken from inside the sized box. For
    // example, size 100 with padding all 10 leaves 80 dp for content.
    targetPadding?.let { paddingMap ->
        @Suppress("UNCHECKED_CAST")
        result = result.then(Modifier.applyPaddingMap(paddingMap as Map<String, Any>))
    }
    // Percent padding is chained last and is computed from the availableWidth and availableHeight
    // passed in, not from any measured size. When both padding maps are present, their amounts add
    // up.
    targetPercentPadding?.let { percentPaddingMap ->
        result = result.then(Modifier.paddingModifier(
            availableWidth, availableHeight,
            percentPaddingMap
        ))
    }
    return result
}

/**
 * Creates a Brush.LinearGradient from gradient configuration
 *
 * @param map The map containing gradient definition
 * @param isDarkTheme Whether currently in dark theme
 * @return Brush.LinearGradient if valid configuration, null otherwise
 */
@Composable
fun createLinearGradientBrush(
    map: Map<String, Any?>,
    isDarkTheme: Boolean
): Brush? {
    // Everything runs inside one runCatching. Any exception while building, such as a failed hard
    // cast on a "variables" entry or on a stop that is not a map, makes the function return null
    // instead of throwing.
    return runCatching {
        // Read colorStops, logging any lookup error
        val colorStopsRaw: Any? = runCatching { map["colorStops"] }
            .onFailure { error -> println("Error: ${error.message} - colorStops") }
            .getOrNull()
            .let { if (it == null && !map.containsKey("colorStops")) null else it }

        // Resolve any variables in colorStops
        val colorStopsValue: Any? = if (colorStopsRaw is String &&
            colorStopsRaw.startsWith("{") &&
            colorStopsRaw.endsWith("}")
        ) {
            // A braced colorStops string is unwrapped, and the result of id.v.B applied to "#" and
            // the inner text picks which resolver runs.
            val exprContent = colorStopsRaw.substring(1, colorStopsRaw.length - 1)
            if (id.v.B("#", exprContent)) {
                // This branch uses a hard cast on "variables", so an absent or non-map entry
                // throws and ends in a null brush through the outer runCatching. The other branch
                // falls back to an empty map.
                VariableResolver.resolveVariable(
                    key = exprContent,
                    variables = map["variables"] as Map<String, Any>
                )
            } else {
                // The evaluator gets the inner text and the gradient map's variables. Its result
                // is used only if it turns out to be a List.
                ExpressionEvaluator.evaluate(
                    expression = exprContent,
                    context = map["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }
        } else {
            colorStopsRaw
        }

        // Extract colorStops list
        val colorStops: List<*>? = (colorStopsValue as? List<*>)?.let { stops ->
            VariableResolver.resolveValue(
                data = stops,
                context = map,
                isWebResource = "colorStops".startsWith("gradient")
            ) as List<*>?
        }

        // Resolve any variables in start offset
        val startRaw: Any? = runCatching { map["start"] }
            .onFailure { error -> println("Error: ${error.message} - start") }
            .getOrNull()
            .let { if (it == null && !map.containsKey("start")) null else it }

        // start and end are read and resolved with the same steps as colorStops. The result is
        // kept only if it is a map, and "x" and "y" are read from it below.
        val startValue: Any? = if (startRaw is String &&
            startRaw.startsWith("{") &&
            startRaw.endsWith("}")
        ) {
            val exprContent = startRaw.substring(1, startRaw.length - 1)
            if (id.v.B("#", exprContent)) {
                VariableResolver.resolveVariable(
                    key = exprContent,
                    variables = map["variables"] as Map<String, Any>
                )
            } else {
                ExpressionEvaluator.evaluate(
                    expression = exprContent,
                    context = map["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }
        } else {
            startRaw
        }

        // Extract start offset
        val start: Map<*, *>? = (startValue as? Map<*, *>)?.let { startMap ->
            VariableResolver.resolveValue(
                data = startMap,
                context = map,
                isWebResource = "start".startsWith("gradient")
            ) as Map<*, *>?
        }

        // Resolve any variables in end offset
        val endRaw: Any? = runCatching { map["end"] }
            .onFailure { error -> println("Error: ${error.message} - end") }
            .getOrNull()
            .let { if (it == null && !map.containsKey("end")) null else it }

        // end is null whenever it is absent or resolves to something other than a map, and then
        // both its coordinates take the defaults set below.
        val endValue: Any? = if (endRaw is String &&
            endRaw.startsWith("{") &&
            endRaw.endsWith("}")
        ) {
            val exprContent = endRaw.substring(1, endRaw.length - 1)
            if (id.v.B("#", exprContent)) {
                VariableResolver.resolveVariable(
                    key = exprContent,
                    variables = map["variables"] as Map<String, Any>
                )
            } else {
                ExpressionEvaluator.evaluate(
                    expression = exprContent,
                    context = map["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }
        } else {
            endRaw
        }

        // Extract end offset
        val end: Map<*, *>? = (endValue as? Map<*, *>)?.let { endMap ->
            VariableResolver.resolveValue(
                data = endMap,
                context = map,
                isWebResource = "end".startsWith("gradient")
            ) as Map<*, *>?
        }

        // Build color stops list if available
        val colorStopsList: List<Pair<Float, Color>>? = colorStops?.mapNotNull { stop ->
            stop as Map<*, *>

            // Resolve any variables in position
            val positionRaw: Any? = runCatching { stop["position"] }
                .onFailure { error -> println("Error: ${error.message} - position") }
                .getOrNull()
                .let { if (it == null && !stop.containsKey("position")) null else it }

            // Each stop is read the same way, but braced values inside a stop resolve against that
            // stop's own "variables", not the gradient map's.
            val positionValue: Any? = if (positionRaw is String &&
                positionRaw.startsWith("{") &&
                positionRaw.endsWith("}")
            ) {
                val exprContent = positionRaw.substring(1, positionRaw.length - 1)
                // The hard cast here is on the stop's "variables", so a braced stop value taken by
                // this branch needs that entry on the stop itself.
                if (id.v.B("#", exprContent)) {
                    VariableResolver.resolveVariable(
                        key = exprContent,
                        variables = stop["variables"] as Map<String, Any>
                    )
                } else {
                    ExpressionEvaluator.evaluate(
                        expression = exprContent,
                        context = stop["variables"] as? Map<String, Any>
                            ?: emptyMap()
                    )
                }
            } else {
                positionRaw
            }

            // Extract position value
            val position: Number? = (positionValue as? Number)?.let { pos ->
                VariableResolver.resolveValue(
                    data = pos,
                    context = stop,
                    isWebResource = "position".startsWith("gradient")
                ) as Number?
            }

            // Resolve any variables in color
            val colorRaw: Any? = runCatching { stop["color"] }
                .onFailure { error -> println("Error: ${error.message} - color") }
                .getOrNull()
                .let { if (it == null && !stop.containsKey("color")) null else it }

            // A colour must end up as a String after resolving. A stop whose colour resolves to a
            // number or any other type reads as null.
            val colorValue: Any? = if (colorRaw is String &&
                colorRaw.startsWith("{") &&
                colorRaw.endsWith("}")
            ) {
                val exprContent = colorRaw.substring(1, colorRaw.length - 1)
                if (id.v.B("#", exprContent)) {
                    VariableResolver.resolveVariable(
                        key = exprContent,
                        variables = stop["variables"] as Map<String, Any>
                    )
                } else {
                    ExpressionEvaluator.evaluate(
                        expression = exprContent,
                        context = stop["variables"] as? Map<String, Any>
                            ?: emptyMap()
                    )
                }
            } else {
                colorRaw
            }

            // Extract color value
            val color: String? = (colorValue as? String)?.let { col ->
                VariableResolver.resolveValue(
                    data = col,
                    context = stop,
                    isWebResource = "color".startsWith("gradient")
                ) as String?
            }

            // Create color stop pair
            if (position != null && color != null) {
                // Parse color for the current theme
                val backgroundColorParsed = ColorParser.parseColor(color, isDarkTheme)
                // A stop needs both a position and a colour. mapNotNull drops any stop missing
                // either, so [{position 0, color}, {color}] yields a list of one pair. ColorParser
                // gets the theme flag, and its result is given to Color's ULong constructor, which
                // takes it as Compose's packed colour value.
                position.toFloat() to Color(backgroundColorParsed.toULong())
            } else {
                null
            }
        }

        // Create offset points for start and end
        val startOffset = Offset(
            x = (start?.get("x") as? Number)?.toFloat() ?: 0f,
            y = (start?.get("y") as? Number)?.toFloat() ?: 0f
        )

        // A missing or non-numeric start coordinate defaults to 0, and a missing end coordinate
        // defaults to Float.POSITIVE_INFINITY. Compose's linearGradient resolves infinity to the
        // right or bottom edge of the drawing area, so with no offsets the gradient runs from the
        // top-left to the bottom-right corner.
        val endOffset = Offset(
            x = (end?.get("x") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY,
            y = (end?.get("y") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY
        )

        // Create and return linear gradient brush if color stops are available
        if (!colorStopsList.isNullOrEmpty()) {
            // Compose reads each pair's Float as a fraction along the start-to-end line, so stop
            // positions are expected in the 0 to 1 range.
            Brush.linearGradient(
                colorStops = *colorStopsList.toTypedArray(),
                start = startOffset,
                end = endOffset
            )
        } else {
            // An absent colorStops entry, or one where every stop was dropped, gives null rather
            // than an empty brush.
            null
        }
    }.getOrNull()
}

/**
 * Checks if the current theme is dark mode
 */
@Composable
fun isDarkTheme(): Boolean {
    // A null current value of LocalFlag is read as false, that is, not dark.
    return LocalFlag.current ?: false
}

// Padding values are read from a map, with expressions resolved against variables,
// and hex colour strings are turned into colours.
fun Modifier.applyPaddingMap(paddingMap: Map<String, Any>): Modifier {

    // m starts as the receiver and collects one padding modifier per present side; it is returned
    // at the end.
    var m=this;

    // every padding value is read as an Int
    val targetType: KClass<*> = Int::class

    // all supports number or expression
    val allRawRaw = runCatching { paddingMap["all"] }
        .onFailure { println("Error: ${it.message} - all") }
        .getOrNull()
    val allRaw = allRawRaw ?: if(paddingMap.containsKey("all")) allRawRaw else null;
    // A braced string is an expression. If the inner text contains "#" anywhere, not only at the
    // start, it goes to resolveReference; otherwise it goes to ExpressionEvaluator. Both resolve
    // against paddingMap's "variables".
    val allValue = allRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            // targetType is Int::class, so the Int conversion applies. An evaluated 12.7 becomes
            // 12, and a non-number result such as a string reads as null.
            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            // Plain values get the same conversion: 8 stays 8 and 8.9 becomes 8. Unbraced text
            // like "8" is neither a Number nor an Int, so it gives null and that side is skipped.
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        // adjustDimension runs only for a non-null Int. It receives the padding map and a flag
        // that is false for this key, because "all" does not begin with "gradient".
        VariableResolver.adjustDimension(it, paddingMap, "all".startsWith("gradient"))
    }

    // horizontal
    val horizontalRawRaw = runCatching { paddingMap["horizontal"] }
        .onFailure { println("Error: ${it.message} - horizontal") }
        .getOrNull()
    val horizontalRaw = horizontalRawRaw ?: if(paddingMap.containsKey("horizontal")) horizontalRawRaw else null;
    // horizontal is read exactly like all, and is later applied as equal start and end padding.
    val horizontalValue = horizontalRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "horizontal".startsWith("gradient"))
    }

    // vertical
    val verticalRawRaw = runCatching { paddingMap["vertical"] }
        .onFailure { println("Error: ${it.message} - vertical") }
        .getOrNull()
    val verticalRaw = verticalRawRaw ?: if(paddingMap.containsKey("vertical")) verticalRawRaw else null;
    // vertical is read the same way and later becomes equal top and bottom padding.
    val verticalValue = verticalRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "vertical".startsWith("gradient"))
    }

    // start
    val startRawRaw = runCatching { paddingMap["start"] }
        .onFailure { println("Error: ${it.message} - start") }
        .getOrNull()
    val startRaw = startRawRaw ?: if(paddingMap.containsKey("start")) startRawRaw else null;
    // start, top, end and bottom each pad a single side, and they stack on top of any all,
    // horizontal or vertical padding.
    val startValue = startRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "start".startsWith("gradient"))
    }

    // top
    val topRawRaw = runCatching { paddingMap["top"] }
        .onFailure { println("Error: ${it.message} - top") }
        .getOrNull()
    val topRaw = topRawRaw ?: if(paddingMap.containsKey("top")) topRawRaw else null;
    val topValue = topRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "top".startsWith("gradient"))
    }

    // end
    val endRawRaw = runCatching { paddingMap["end"] }
        .onFailure { println("Error: ${it.message} - end") }
        .getOrNull()
    val endRaw = endRawRaw ?: if(paddingMap.containsKey("end")) endRawRaw else null;
    val endValue = endRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "end".startsWith("gradient"))
    }

    // bottom
    val bottomRawRaw = runCatching { paddingMap["bottom"] }
        .onFailure { println("Error: ${it.message} - bottom") }
        .getOrNull()
    val bottomRaw = bottomRawRaw ?: if(paddingMap.containsKey("bottom")) bottomRawRaw else null;
    // bottom is the last value read. Nothing is applied until all seven values are resolved, so
    // the chain order below is always all, horizontal, vertical, start, top, end, bottom.
    val bottomValue = bottomRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                VariableResolver.resolveReference(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            } else {
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    when (still) {
                        is Number -> still.toInt()
                        else -> still as? Int
                    }
                }
                Long::class -> {
                    when (still) {
                        is Number -> still.toLong()
                        else -> still as? Long
                    }
                }
                Float::class -> {
                    when (still) {
                        is Number -> still.toFloat()
                        else -> still as? Float
                    }
                }
                Double::class -> {
                    when (still) {
                        is Number -> still.toDouble()
                        else -> still as? Double
                    }
                }
                else -> still as? Int
            }



        } else {
            when(targetType) {
                Int::class -> {
                    when (it) {
                        is Number -> it.toInt()
                        else -> it as? Int
                    }
                }
                Long::class -> {
                    when (it) {
                        is Number -> it.toLong()
                        else -> it as? Long
                    }
                }
                Float::class -> {
                    when (it) {
                        is Number -> it.toFloat()
                        else -> it as? Float
                    }
                }
                Double::class -> {
                    when (it) {
                        is Number -> it.toDouble()
                        else -> it as? Double
                    }
                }
                else -> it as? Int
            }
        } as Int?
    }?.let{
        VariableResolver.adjustDimension(it, paddingMap, "bottom".startsWith("gradient"))
    }





    // Each present value adds its own padding modifier, and chained padding adds up. For example,
    // all 8 plus horizontal 4 gives 12 dp at start and end and 8 dp at top and bottom.
    allValue?.let { m = m.then(Modifier.padding(it.toInt().dp)) }
    horizontalValue?.let { m = m.then(Modifier.padding(horizontal = it.toInt().dp)) }
    verticalValue?.let { m = m.then(Modifier.padding(vertical = it.toInt().dp)) }
    // start and end follow layout direction, so in a right-to-left layout start padding lands on
    // the right.
    startValue?.let { m = m.then(Modifier.padding(start = it.toInt().dp)) }
    topValue?.let { m = m.then(Modifier.padding(top = it.toInt().dp)) }
    endValue?.let { m = m.then(Modifier.padding(end = it.toInt().dp)) }
    bottomValue?.let { m = m.then(Modifier.padding(bottom = it.toInt().dp)) }
    return m;
}

fun parseColor(colorStr: String): Color? {
    return try {
        // A single leading "#" is optional, so "#abc" and "abc" parse the same.
        val cleanStr = if (colorStr.startsWith("#")) colorStr.substring(1) else colorStr
        when (cleanStr.length) {
            // Three digits are RGB shorthand: each digit is doubled and full alpha is added, so
            // "abc" becomes the hex text "FFaabbcc".
            3 -> {
                val r = cleanStr[0]
                val g = cleanStr[1]
                val b = cleanStr[2]
                Color("FF$r$r$g$g$b$b".toLong(16))
            }
            // Four digits are ARGB shorthand with alpha first, so "8abc" becomes "88aabbcc".
            4 -> {
                val a = cleanStr[0]
                val r = cleanStr[1]
                val g = cleanStr[2]
                val b = cleanStr[3]
                Color("$a$a$r$r$g$g$b$b".toLong(16))
            }
            // Six digits are RRGGBB, and OR-ing 0xFF000000 forces full alpha: "123456" gives
            // 0xFF123456.
            6 -> Color(cleanStr.toLong(16) or 0xFF000000L)
            // Eight digits are taken as AARRGGBB unchanged, so "80123456" has alpha 0x80.
            8 -> Color(cleanStr.toLong(16))
            else -> null
        }
    } catch (e: Exception) {
        // Non-hex characters make toLong throw NumberFormatException. That is caught and gives
        // null, the same result as an unsupported length such as five digits.
        null
    }
}

// ── Modifier chain ──────────────────────────────────────────────────────────

fun Modifier.paddingModifier(
    parentWidth: Int,
    parentHeight: Int,
    paddingMap: Map<String, Any?>,
): Modifier {
    // mod starts from the receiver, and each present side appends a padding modifier to it.
    var mod = this

    // A lookup that throws is printed and gives null. An absent key also gives null, and any side
    // that ends up null is skipped.
    val allValue: Any? = run {
        val allResult = runCatching { paddingMap["all"] }
        val error = allResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - all")
        }
        allResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("all")) null else value }
    // Braced text starting with "#" goes to resolveIfVariable, and other braced text goes to the
    // evaluator, both against this map's "variables". The result must be a Number, so plain text
    // "10" is dropped, while 10 or 12.5 becomes a Float before processGradient.
    val paddingAll = allValue.let { value ->
        // "{...}" marks an expression or a "#" variable reference
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "all".startsWith("gradient")) }

    val horizontalValue: Any? = run {
        val horizontalResult = runCatching { paddingMap["horizontal"] }
        val error = horizontalResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - horizontal")
        }
        horizontalResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("horizontal")) null else value }
    // Unlike in applyPaddingMap, values here stay Float, so a percentage of 12.5 is kept rather
    // than truncated to 12.
    val paddingHorizontal = horizontalValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "horizontal".startsWith("gradient")) }

    val verticalValue: Any? = run {
        val verticalResult = runCatching { paddingMap["vertical"] }
        val error = verticalResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - vertical")
        }
        verticalResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("vertical")) null else value }
    val paddingVertical = verticalValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "vertical".startsWith("gradient")) }

    // Percent start and end also follow layout direction, so under right-to-left layout the start
    // percentage is applied on the right, still scaled by parentWidth.
    val startValue: Any? = run {
        val startResult = runCatching { paddingMap["start"] }
        val error = startResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - start")
        }
        startResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("start")) null else value }
    val paddingStart = startValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "start".startsWith("gradient")) }

    val topValue: Any? = run {
        val topResult = runCatching { paddingMap["top"] }
        val error = topResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - top")
        }
        topResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("top")) null else value }
    val paddingTop = topValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "top".startsWith("gradient")) }

    val endValue: Any? = run {
        val endResult = runCatching { paddingMap["end"] }
        val error = endResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - end")
        }
        endResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("end")) null else value }
    val paddingEnd = endValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "end".startsWith("gradient")) }

    val bottomValue: Any? = run {
        val bottomResult = runCatching { paddingMap["bottom"] }
        val error = bottomResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - bottom")
        }
        bottomResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("bottom")) null else value }
    val paddingBottom = bottomValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else expression.ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "bottom".startsWith("gradient")) }

    // Values are percentages of the parent size
    paddingAll?.let { paddingValue ->
        val half = paddingValue / 100f
        // all uses the parent width for start and end and the parent height for top and bottom.
        // With a 400 by 800 parent and all 10, half is 0.1, giving 40 dp on the sides and 80 dp at
        // top and bottom.
        val horizontal = parentWidth * half
        val vertical = parentHeight * half
        // Parent sizes are multiplied as plain numbers, and each product is used directly as dp.
        mod = mod.padding(start = horizontal.dp, top = vertical.dp, end = horizontal.dp, bottom = vertical.dp)
    }
    // Horizontal sides scale with parentWidth and vertical sides with parentHeight. Each call adds
    // a new padding modifier, so all 10 plus horizontal 5 on a 400-wide parent gives 40 + 20 = 60
    // dp at start and end.
    paddingHorizontal?.let { mod = mod.padding(horizontal = (parentWidth * (it / 100f)).dp) }
    paddingVertical?.let { mod = mod.padding(vertical = (parentHeight * (it / 100f)).dp) }
    paddingStart?.let { mod = mod.padding(start = (parentWidth * (it / 100f)).dp) }
    paddingTop?.let { mod = mod.padding(top = (parentHeight * (it / 100f)).dp) }
    paddingEnd?.let { mod = mod.padding(end = (parentWidth * (it / 100f)).dp) }
    paddingBottom?.let { mod = mod.padding(bottom = (parentHeight * (it / 100f)).dp) }

    return mod
}
