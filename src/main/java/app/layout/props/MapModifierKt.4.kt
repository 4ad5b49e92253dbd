package app.layout.props

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serialization.VariableResolver
import expression.ExpressionEvaluator

// ── CompositionLocal ────────────────────────────────────────────────────────

val LocalFlag = compositionLocalOf { false }

// ── Modifier chain ──────────────────────────────────────────────────────────

fun Modifier.paddingModifier(
    parentWidth: Int,
    parentHeight: Int,
    paddingMap: Map<String, Any?>,
): Modifier {
    // Compose padding must be non-negative, so a negative resolved value throws when it is applied
    // below.
    var mod = this

    val allValue: Any? = run {
        // A failing lookup is printed and treated like a missing key, so one bad entry does not
        // stop the other sides from resolving.
        val allResult = runCatching { paddingMap["all"] }
        val error = allResult.exceptionOrNull()
        if (error != null) {
            println("Error: ${error.message} - all")
        }
        allResult.getOrNull()
    }.let { value -> if (value == null && !paddingMap.containsKey("all")) null else value }
    val paddingAll = allValue.let { value ->
        // "{...}" marks an expression or a "#" variable reference
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            // Strips the surrounding braces, so "{#gap}" becomes "#gap" and takes the variable
            // branch.
            val expr = value.substring(1, value.length - 1)
            // A "#" reference needs "variables" to be a map. If it is missing or of another type,
            // this cast throws and nothing here catches it. The expression branch below falls back
            // to an empty map instead.
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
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
    val paddingHorizontal = horizontalValue.let { value ->
        if (value is String && value.startsWith("{") && value.endsWith("}")) {
            val expr = value.substring(1, value.length - 1)
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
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
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "vertical".startsWith("gradient")) }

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
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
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
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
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
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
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
            if (expr.startsWith("#")) VariableResolver.resolveIfVariable(expr, paddingMap["variables"] as Map<String, Any?>)
            else ExpressionEvaluator.eval(expr, paddingMap["variables"] as? Map<String, Any?> ?: emptyMap())
        } else value
    }.let { (it as? Number)?.toFloat() }?.let { VariableResolver.processGradient(it, paddingMap, "bottom".startsWith("gradient")) }

    // Values are percentages of the parent size
    paddingAll?.let { paddingValue ->
        val half = paddingValue / 100f
        // Values are percentages of the parent. A 400 x 800 parent with "all" 10 gives 40dp at
        // start and end and 80dp at top and bottom. The parent sizes are used directly as dp
        // counts.
        val horizontal = parentWidth * half
        val vertical = parentHeight * half
        mod = mod.padding(start = horizontal.dp, top = vertical.dp, end = horizontal.dp, bottom = vertical.dp)
    }
    // Each padding call wraps the previous one, so insets add up instead of replacing each other.
    // For example, with "all" 10 and "horizontal" 5 on a 400 wide parent, start and end each get
    // 40 + 20 = 60dp.
    paddingHorizontal?.let { mod = mod.padding(horizontal = (parentWidth * (it / 100f)).dp) }
    paddingVertical?.let { mod = mod.padding(vertical = (parentHeight * (it / 100f)).dp) }
    // Start and end follow the layout direction, so they swap sides in right-to-left layouts.
    paddingStart?.let { mod = mod.padding(start = (parentWidth * (it / 100f)).dp) }
    paddingTop?.let { mod = mod.padding(top = (parentHeight * (it / 100f)).dp) }
    paddingEnd?.let { mod = mod.padding(end = (parentWidth * (it / 100f)).dp) }
    paddingBottom?.let { mod = mod.padding(bottom = (parentHeight * (it / 100f)).dp) }

    // Returns the receiver unchanged when no key resolves to a number.
    return mod
}
