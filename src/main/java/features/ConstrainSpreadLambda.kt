/*
 * Constraint block for one item in a spread: it links the scope to its own ref, to a shared anchor
 * and to the item at index, then tags it as spread.
 */
package features

import app.actions.ConstrainedRef
import app.actions.ConstraintScope
import app.actions.SpreadTag

class ConstrainSpreadLambda(
    private val anchor: ConstrainedRef,
    private val items: ArrayList<ConstrainedRef>,
    private val index: Int,
    private val firstBias: Float,
    private val restBias: Float
) : ((ConstraintScope) -> Unit) {

    override fun invoke(scope: ConstraintScope) {
        scope.apply {
            top.linkTo(ref.start)
            bottom.linkTo(anchor.start)
            // index 0 takes firstBias and every later index takes restBias, so with 0.3 and 0.5
            // the first item gets 0.3 and the rest 0.5; index must lie inside items.
            start.linkTo(items[index].bottom, if (index == 0) firstBias else restBias)
            tag = SpreadTag("spread")
        }
    }

}
