/*
 * Adapts a stored object to Function1, and id chooses the behaviour. id 0 returns the stored
 * ListResult and does not read the argument. Any other id passes the stored node, and the argument
 * as a DragAndDropEvent, to TextFieldDecoratorModifierNode.j.
 */
package app.ui.callbacks;

import functions.Function1;

import model.ListResult;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

public final class FunctionAdapter implements Function1 {
    public final int id;
    public final Object function;

    /**
     * Takes the object first and the id second.
     */
    public FunctionAdapter(Object obj, int i) {
        this.id = i;
        this.function = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return (ListResult) this.function;
            default:
                return TextFieldDecoratorModifierNode.j((TextFieldDecoratorModifierNode) this.function, (DragAndDropEvent) obj);
        }
    }
}
