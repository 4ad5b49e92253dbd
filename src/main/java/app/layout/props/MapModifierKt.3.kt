package app.layout.props

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.expression.ExpressionEvaluator
import app.serialization.VariableResolver
import kotlin.reflect.KClass

// Padding values are read from a map, with expressions resolved against variables,
// and hex colour strings are turned into colours.
val LocalFlag: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

fun Modifier.applyPaddingMap(paddingMap: Map<String, Any>): Modifier {

    // The receiver is kept first, and each resolved side is appended after it, so padding from
    // this map wraps whatever the caller already chained.
    var m=this;

    // every padding value is read as an Int
    val targetType: KClass<*> = Int::class

    // all supports number or expression
    val allRawRaw = runCatching { paddingMap["all"] }
        .onFailure { println("Error: ${it.message} - all") }
        .getOrNull()
    // A key that is present but mapped to null gives null here, the same as an absent key, so that
    // side gets no padding.
    val allRaw = allRawRaw ?: if(paddingMap.containsKey("all")) allRawRaw else null;
    val allValue = allRaw?.let {
        // Only a string wrapped in braces is treated as an expression, and the braces are stripped
        // before evaluation. For example, "{8*2}" becomes "8*2". A bare string such as "16" is not
        // a Number, so the cast below turns it into null and the key is skipped.
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            // A '#' anywhere in the expression routes it to reference resolution instead of
            // arithmetic evaluation. For example, "{#gap}" passes "#gap".
            val still = if (expr.contains("#")) {
                // This branch needs a "variables" entry that is a map, because the cast throws
                // when it is missing or null. Nothing in this function catches that, since
                // runCatching wraps only the lookup.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
            } else {
                // Unlike the reference branch, a missing or non-map "variables" entry falls back
                // to an empty map here.
                ExpressionEvaluator.evaluate(
                    expr,
                    paddingMap["variables"] as? Map<String, Any> ?: emptyMap()
                )
            }

            when(targetType) {
                Int::class -> {
                    // A numeric result is truncated toward zero, so 12.7 becomes 12. Any
                    // non-numeric result becomes null and this side is skipped.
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
                    // Literal values follow the same rule as evaluated ones. Numbers are truncated
                    // to Int, and anything else yields null.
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
        // adjustDimension receives the whole padding map alongside the value. The third argument
        // evaluates to false for this key.
        VariableResolver.adjustDimension(it, paddingMap, "all".startsWith("gradient"))
    }

    // horizontal
    val horizontalRawRaw = runCatching { paddingMap["horizontal"] }
        .onFailure { println("Error: ${it.message} - horizontal") }
        .getOrNull()
    val horizontalRaw = horizontalRawRaw ?: if(paddingMap.containsKey("horizontal")) horizontalRawRaw else null;
    val horizontalValue = horizontalRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                // Same precondition as for "all": a missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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
        // The third argument evaluates to false for this key.
        VariableResolver.adjustDimension(it, paddingMap, "horizontal".startsWith("gradient"))
    }

    // vertical
    val verticalRawRaw = runCatching { paddingMap["vertical"] }
        .onFailure { println("Error: ${it.message} - vertical") }
        .getOrNull()
    val verticalRaw = verticalRawRaw ?: if(paddingMap.containsKey("vertical")) verticalRawRaw else null;
    val verticalValue = verticalRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                // A missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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
    val startValue = startRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                // A missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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
                // A missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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
                // A missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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
    val bottomValue = bottomRaw?.let {
        if (it is String && it.startsWith("{") && it.endsWith("}")) {
            val expr = it.substring(1, it.length - 1)

            val still = if (expr.contains("#")) {
                // A missing "variables" map makes this cast throw.
                VariableResolver.resolveReference(expr, paddingMap["variables"] as Map<String, Any?>)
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





    // Chained padding modifiers add up rather than replace each other. For example, all = 8 with
    // start = 4 leaves a 12dp inset at the start edge and 8dp on the other edges. The order of
    // these calls sets the order of the chain after the receiver's own modifiers.
    allValue?.let { m = m.then(Modifier.padding(it.toInt().dp)) }
    // Horizontal padding applies to both start and end and adds to any "all" padding.
    horizontalValue?.let { m = m.then(Modifier.padding(horizontal = it.toInt().dp)) }
    // Vertical padding applies to both top and bottom and adds to any "all" padding.
    verticalValue?.let { m = m.then(Modifier.padding(vertical = it.toInt().dp)) }
    // Start padding adds to any "all" and "horizontal" padding already in the chain.
    startValue?.let { m = m.then(Modifier.padding(start = it.toInt().dp)) }
    // Top padding adds to any "all" and "vertical" padding already in the chain.
    topValue?.let { m = m.then(Modifier.padding(top = it.toInt().dp)) }
    // End padding adds to any "all" and "horizontal" padding already in the chain.
    endValue?.let { m = m.then(Modifier.padding(end = it.toInt().dp)) }
    // Bottom padding adds to any "all" and "vertical" padding already in the chain.
    bottomValue?.let { m = m.then(Modifier.padding(bottom = it.toInt().dp)) }
    // An empty map, or one where no key resolves to a number, returns the receiver unchanged.
    return m;
}

/**
 * Parses hex colour strings of 3, 4, 6 or 8 digits, with an optional leading '#'. Any other
 * length, or a non-hex digit, returns null instead of throwing.
 */
fun parseColor(colorStr: String): Color? {
    return try {
        // Only a single leading '#' is removed. "##fff" keeps one '#', fails to parse and returns
        // null.
        val cleanStr = if (colorStr.startsWith("#")) colorStr.substring(1) else colorStr
        when (cleanStr.length) {
            // The short RGB form doubles each digit and adds opaque alpha. For example, "f80"
            // becomes "FFff8800".
            3 -> {
                val r = cleanStr[0]
                val g = cleanStr[1]
                val b = cleanStr[2]
                Color("FF$r$r$g$g$b$b".toLong(16))
            }
            // The short form with alpha puts alpha first and doubles each digit. For example,
            // "8f80" becomes "88ff8800", which is about 53% alpha.
            4 -> {
                val a = cleanStr[0]
                val r = cleanStr[1]
                val g = cleanStr[2]
                val b = cleanStr[3]
                Color("$a$a$r$r$g$g$b$b".toLong(16))
            }
            // Six digits carry no alpha, so the alpha byte is forced to FF. For example, "ff8800"
            // becomes 0xFFFF8800.
            6 -> Color(cleanStr.toLong(16) or 0xFF000000L)
            // Eight digits are read as AARRGGBB, exactly as written.
            8 -> Color(cleanStr.toLong(16))
            else -> null
        }
    } catch (e: Exception) {
        // A NumberFormatException from a non-hex character lands here and gives null, the same as
        // an unsupported length.
        null
    }
}
