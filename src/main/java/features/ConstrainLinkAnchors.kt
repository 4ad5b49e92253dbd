/*
 * Constraint block that sets only two links, the scope's bottom to startAnchor's start and its
 * start to endAnchor's top, and leaves every other edge alone.
 */
package features

import app.actions.ConstrainedRef
import app.actions.ConstraintScope

class ConstrainLinkAnchors(
    private val startAnchor: ConstrainedRef,
    private val endAnchor: ConstrainedRef
) : ((ConstraintScope) -> Unit) {

    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            bottom.linkTo(startAnchor.start)
            start.linkTo(endAnchor.top)
        }
    }

}
