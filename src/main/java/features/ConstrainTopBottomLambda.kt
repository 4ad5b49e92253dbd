/*
 * Sets the same four links as ConstrainHorizontalLambda: top and bottom go to startAnchor's start
 * and end, and start and end go to endAnchor's top and bottom.
 */
package features

import app.actions.ConstrainedRef
import app.actions.ConstraintScope

class ConstrainTopBottomLambda(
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
