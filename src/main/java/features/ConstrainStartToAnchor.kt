/*
 * Constraint block that links only the scope's bottom edge to the anchor's start and leaves all
 * other edges as they are.
 */
package features

import app.actions.ConstrainedRef
import app.actions.ConstraintScope

class ConstrainStartToAnchor(private val anchor: ConstrainedRef) : ((ConstraintScope) -> Unit) {

    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            bottom.linkTo(anchor.start)
        }
    }

}
