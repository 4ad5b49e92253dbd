/*
 * Renders one row: for each variable map it opens an ExpressionContainer whose variables are the
 * current ones plus this row's params, and draws VariableContent inside that container.
 */
package features

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import expressions.ExpressionContainer
import expressions.ExpressionEvaluator

class FeatureRowContent(
    private val variableMaps: List<Map<String, Any>>
) {
    @Composable
    operator fun invoke(scope: RowScope, param: FeatureParam) {
        // Each param value is wrapped under the key "value", so {"a" to "1"} becomes {"a" to
        // {"value" to "1"}}.
        val mappedParams = param.map.mapValues { mapOf("value" to it.value) }
        // One container is built per variable map, so an empty list draws nothing, and adding
        // "params" replaces any params entry the current variables already have.
        variableMaps.forEach {
            // Current variables extended with this row's params
            ExpressionContainer(
                data = (ExpressionEvaluator.current["variables"] as Map<String, Map<String, Any>>) +
                    ("params" to mappedParams)
            ) {
                VariableContent(variableMap = it)
            }
        }
    }
}
