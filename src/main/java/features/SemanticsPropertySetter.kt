/*
 * Semantics block that writes the SemanticsTag it was built with into the receiver's semanticsTag
 * property.
 */
package features

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.SemanticsTag
import app.actions.semanticsTag

class SemanticsPropertySetter(private val tag: SemanticsTag) : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.semanticsTag = tag
    }

}
