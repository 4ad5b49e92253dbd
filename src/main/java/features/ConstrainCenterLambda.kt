/*
 * Constraint block that links the scope's bottom edge to its own ref's end and its start edge to
 * that ref's top.
 */
package features

import app.actions.ConstraintScope

object ConstrainCenterLambda : ((ConstraintScope) -> Unit) {

    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            val ref = ref
            bottom.linkTo(ref.end)
            start.linkTo(ref.top)
        }
    }

}
