/*
 * Constraint block that pins the scope's top and bottom to startAnchor's start and end, and its
 * start and end to endAnchor's top and bottom.
 */
package features

import app.actions.ConstrainedRef
import app.actions.ConstraintScope

class ConstrainHorizontalLambda(
    private val startAnchor: ConstrainedRef,
    private val endAnchor: ConstrainedRef
) : ((ConstraintScope) -> Unit) {

    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            top.linkTo(startAnchor.start)
            bottom.linkTo(startAnchor.end)
            start.linkTo(endAnchor.top)
            end.linkTo(endAnchor.bottom)
        }
    }

}
