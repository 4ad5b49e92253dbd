/*
 * Acts as a one-argument function that dispatches, by a mode fixed at construction, to one of four
 * calls. Each call combines the stored receiver and argument with the value passed to invoke.
 * Modes 0 to 2 forward to static helpers and return their results. Any other mode treats the value
 * as a Throwable, removes the stored runnable from the dispatcher's handler, and returns the unit
 * instance.
 */
package text.input;

import common.UnitValue;

import functions.UnaryFunction;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;

import dispatch.HandlerDispatcher;
import app.handler2.HandlerRunnable;

import coroutines.CoroutineScopeHolder;

public final class ComposeCallbackAdapter implements UnaryFunction {

    public final int mode;
    public final Object receiver;
    public final Object argument;

    public ComposeCallbackAdapter(int i, Object receiver, Object argument) {
        this.mode = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                EditProcessor editProcessor = (EditProcessor) this.argument;
                EditCommand editCommand = (EditCommand) value;
                Object receiver = this.receiver;
                // Mode 0 casts the stored receiver to EditCommand and passes it along with the
                // incoming command.
                return EditProcessor.a((EditCommand) receiver, editProcessor, editCommand);

            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) value;
                Object receiver2 = this.receiver;
                return TextLinkScope.f((TextLinkScope) receiver2, (AnnotatedString.Range) this.argument, graphicsLayerScope);

            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                Object receiver3 = this.receiver;
                return ModalBottomSheetKt.a((ModalBottomSheetState) receiver3, (CoroutineScopeHolder) this.argument, semanticsPropertyReceiver);

            // The Throwable is never inspected. Whatever the error, and even if it is null, the
            // runnable's pending posts are removed from the handler so they do not run afterwards.
            default:
                Throwable error = (Throwable) value;
                Object receiver4 = this.receiver;
                HandlerDispatcher dispatcher = (HandlerDispatcher) receiver4;
                HandlerRunnable handlerRunnable = (HandlerRunnable) this.argument;
                dispatcher.handler.removeCallbacks(handlerRunnable);
                return UnitValue.INSTANCE;
        }
    }
}
