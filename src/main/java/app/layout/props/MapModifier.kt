package app.layout.props

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import expression.ExpressionEvaluator
import app.serialization.VariableResolver
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import app.expression.evaluate
import app.serialization.resolve
import app.serialization.resolveGradient

// CompositionLocal с произвольным объектом, по умолчанию null
/**
 * Holds the enclosing Row or Column scope. A weight is applied only when this is a RowScope or
 * ColumnScope and is dropped anywhere else.
 */
val LocalLayoutScope: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }

// CompositionLocal с логическим флагом, по умолчанию false
val LocalFlag: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

@Composable
fun Modifier.mapModifier(mapAttrs: Map<String, Any?>): Modifier {
    val isDark = isDarkTheme()

    val windowInfo = LocalWindowInfo.current

    val density = LocalDensity.current

    val containerSize = windowInfo.containerSize
    // Container size is in pixels, converted to dp and truncated. For example, 1080 px at density
    // 2.625 is 411.43 dp, which becomes 411.
    val screenWidthDp = with(density) { containerSize.width.toDp().value.toInt() }
    val screenHeightDp = with(density) { containerSize.height.toDp().value.toInt() }

    // The base chain comes first. Weight, background and inset padding are appended after it in
    // that order. Because the background precedes the padding, it also fills the inset area.
    var modifier = toModifier(screenWidthDp, screenHeightDp, this, mapAttrs)

    // Attributes may be nested in a "modifier" map; otherwise they are read from mapAttrs itself.
    val weightModifierVar = try {
        mapAttrs["modifier"]
    } catch (e: Throwable) {
        println("Error: ${e.message} - modifier")
        null
    }

    // A value wrapped in braces is an expression resolved against the "variables" map.
    val weightModifierMap =
        (if (weightModifierVar is String && weightModifierVar.startsWith("{") && weightModifierVar.endsWith("}")) {
            // Strips the outer braces, so "{a + b}" becomes "a + b".
            val value = weightModifierVar.substring(1, weightModifierVar.length - 1)
            // A "#" in the expression selects variable-string resolution instead of expression
            // evaluation.
            if (value.contains("#")) VariableResolver.resolveVariableString(value, mapAttrs["variables"] as? Map<String, Any?> ?: emptyMap())
            else {ExpressionEvaluator.evaluate(
                value, mapAttrs["variables"] as? Map<String, Any?> ?: emptyMap()
            )}

        } else {weightModifierVar}).let { it as? Map<String, Any?> }?.let { VariableResolver.applyGradient(it, mapAttrs, isGradient = "modifier".startsWith("gradient")) } ?: mapAttrs

    val weightVar = try {
        weightModifierMap["weight"]
    } catch (e: Throwable) {
        println("Error: ${e.message} - weight")
        null
    }

    // Any Number is converted to Float, so 1 becomes 1f. Other types, including numeric strings
    // that are not in braces, give no weight. isGradient is false because "weight" does not start
    // with "gradient".
    val weight =
        (if (weightVar is String && weightVar.startsWith("{") && weightVar.endsWith("}")) {
            val value = weightVar.substring(1, weightVar.length - 1)
            if (value.contains("#")) VariableResolver.resolveVariableString(value, weightModifierMap["variables"] as? Map<String, Any?> ?: emptyMap())
                    else {ExpressionEvaluator.evaluate(
                        value, weightModifierMap["variables"] as? Map<String, Any?> ?: emptyMap()
                    )}

        } else {weightVar}).let { (if (it is Number) it.toFloat() else it) as? Float }?.let { VariableResolver.applyGradient(it, weightModifierMap, isGradient = "weight".startsWith("gradient")) }

    val weightModifier = weight?.let {

        when (val scope = LocalLayoutScope.current) {
            is RowScope -> with(scope) {
                Modifier.weight(it)
            }
            is ColumnScope -> with(scope) {
                Modifier.weight(it)
            }
            else -> null
        }
    }

    // An empty Modifier leaves the chain unchanged when there is no weight.
    modifier = modifier.then(weightModifier ?: Modifier)

    modifier = modifier.backgroundMap(mapAttrs, isDark)

    // The "modifier" entry is read again so the insets are resolved independently of the weight
    // lookup.
    val insetsModifierVar = try {
        mapAttrs["modifier"]
    } catch (e: Throwable) {
        println("Error: ${e.message} - modifier")
        null
    }

    val insetsModifierMap =
        (if (insetsModifierVar is String && insetsModifierVar.startsWith("{") && insetsModifierVar.endsWith("}")) {
            val value = insetsModifierVar.substring(1, insetsModifierVar.length - 1)
            if (value.contains("#")) VariableResolver.resolveVariableString(value, mapAttrs["variables"] as? Map<String, Any?> ?: emptyMap())
            else {ExpressionEvaluator.evaluate(
                value, mapAttrs["variables"] as? Map<String, Any?> ?: emptyMap()
            )}

        } else {insetsModifierVar}).let { it as? Map<String, Any?> }?.let { VariableResolver.applyGradient(it, mapAttrs, isGradient = "modifier".startsWith("gradient")) } ?: mapAttrs

    val insetsVar = try {
        insetsModifierMap["insets"]
    } catch (e: Throwable) {
        println("Error: ${e.message} - insets")
        null
    }

    // Insets apply only when this resolves to a map. Otherwise the chain is returned as built so
    // far.
    val insets =
        (if (insetsVar is String && insetsVar.startsWith("{") && insetsVar.endsWith("}")) {
            val value = insetsVar.substring(1, insetsVar.length - 1)
            if (value.contains("#")) VariableResolver.resolveVariableString(value, insetsModifierMap["variables"] as? Map<String, Any?> ?: emptyMap())
            else {ExpressionEvaluator.evaluate(
                value, insetsModifierMap["variables"] as? Map<String, Any?> ?: emptyMap()
            )}

        } else {insetsVar}).let { it as? Map<String, Any?> }?.let { VariableResolver.applyGradient(it, insetsModifierMap, isGradient = "insets".startsWith("gradient")) }

    val modifier3 = insets?.let {

        val type = try {
            it["types"]
        } catch (e: Throwable) {
            println("Error: ${e.message} - types")
            null
        }

        val types =
            (if (type is String && type.startsWith("{") && type.endsWith("}")) {
                val value = type.substring(1, type.length - 1)
                if (value.contains("#")) VariableResolver.resolveVariableString(value, it["variables"] as? Map<String, Any?> ?: emptyMap())
                else {ExpressionEvaluator.evaluate(
                    value, it["variables"] as? Map<String, Any?> ?: emptyMap()
                )}

            } else {type}).let { it as? List<String> }?.let { VariableResolver.applyGradient(it, insets, isGradient = "types".startsWith("gradient")) }

        // Each listed type adds its own padding in list order, and the paddings stack. For
        // example, ["statusBars", "systemBars"] pads the top twice. Unknown labels are skipped.
        types?.forEach { label ->
            val windowInsetsTypes: WindowInsets? = when (label) {
                "safeDrawing" -> WindowInsets.safeDrawing
                "displayCutout" -> WindowInsets.displayCutout
                "navigationBars" -> WindowInsets.navigationBars
                "ime" -> WindowInsets.ime
                "statusBars" -> WindowInsets.statusBars
                "systemBars" -> WindowInsets.systemBars
                else -> null
            }

            windowInsetsTypes?.let { modifier = modifier.padding(it.asPaddingValues()) }
        }
        modifier
    } ?: modifier


    return modifier3
}

// Applies the scroll modifiers, vertical and horizontal, read from a props map.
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
                if (it.contains("#")) it.resolve(props["variables"] as? Map<String, Any?> ?: emptyMap())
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
                if (it.contains("#")) it.resolve(propsToUse["variables"] as? Map<String, Any?> ?: emptyMap())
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
                if (it.contains("#")) it.resolve(propsToUse["variables"] as? Map<String, Any?> ?: emptyMap())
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
