package app.layout.props

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.color.ColorParser
import app.expression.ExpressionEvaluator
import app.serialization.VariableResolver

/**
 * The default is null so that an unprovided value can be told apart from an explicit false.
 */
val LocalFlag: ProvidableCompositionLocal<Boolean?> =
    compositionLocalOf { null }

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
    // Any exception inside, such as a stop that is not a map or a failed cast of "variables",
    // makes the whole function return null instead of throwing.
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
            // Only a string wrapped in braces is treated as a reference or expression, and the
            // braces are removed first, so "{a+b}" becomes "a+b".
            val exprContent = colorStopsRaw.substring(1, colorStopsRaw.length - 1)
            // In this branch "variables" is cast without a fallback, so a missing or non-map value
            // throws and the brush becomes null. The evaluate branch falls back to an empty map
            // instead.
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
            // Values that are not brace-wrapped strings pass through unchanged, including null.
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

        // Same resolution steps as for colorStops, applied to "start".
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

        // Same resolution steps as for colorStops, applied to "end".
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

            // Expressions inside a stop are resolved against that stop's own "variables" map, not
            // the outer one.
            val positionValue: Any? = if (positionRaw is String &&
                positionRaw.startsWith("{") &&
                positionRaw.endsWith("}")
            ) {
                val exprContent = positionRaw.substring(1, positionRaw.length - 1)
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
                // The ULong overload takes Compose's packed colour value directly, so the parsed
                // value must already be in that packed form rather than an ARGB Int.
                position.toFloat() to Color(backgroundColorParsed.toULong())
            } else {
                // A stop missing either position or color is dropped by mapNotNull rather than
                // failing the gradient.
                null
            }
        }

        // Create offset points for start and end
        val startOffset = Offset(
            x = (start?.get("x") as? Number)?.toFloat() ?: 0f,
            y = (start?.get("y") as? Number)?.toFloat() ?: 0f
        )

        // A missing end coordinate becomes infinity, which Compose reads as the far edge of the
        // drawing area. With no start or end given, the gradient runs from the top-left to the
        // bottom-right corner.
        val endOffset = Offset(
            x = (end?.get("x") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY,
            y = (end?.get("y") as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY
        )

        // Create and return linear gradient brush if color stops are available
        if (!colorStopsList.isNullOrEmpty()) {
            // Stops keep the order they were given in. Positions are passed to Compose as they
            // are, without clamping or sorting.
            Brush.linearGradient(
                colorStops = *colorStopsList.toTypedArray(),
                start = startOffset,
                end = endOffset
            )
        } else {
            // With no usable stops, the caller gets null and no brush is drawn.
            null
        }
    }.getOrNull()
}

/**
 * Checks if the current theme is dark mode
 */
@Composable
fun isDarkTheme(): Boolean {
    // When no provider sets LocalFlag, the light theme is assumed.
    return LocalFlag.current ?: false
}
