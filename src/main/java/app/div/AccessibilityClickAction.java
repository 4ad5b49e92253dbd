package app.div;

import android.widget.TextView;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.spannable.ImageSpan;

import java.util.List;

/**
 * Represents an instance of {@link ImageSpan.OnAccessibilityClickAction} holding the div view,
 * binding context, text view and list it works with.
 */
public final class AccessibilityClickAction implements ImageSpan.OnAccessibilityClickAction {

    public final Div2View divView;
    public final BindingContext bindingContext;
    public final TextView textView;
    /**
     * Held as a raw List, so element types are not checked at compile time.
     */
    public final List actions;

    public AccessibilityClickAction(
            Div2View divView,
            BindingContext bindingContext,
            TextView textView,
            List actions
    ) {
        // All four references are stored as given. Changes the list's owner makes show up here.
        this.divView = divView;
        this.bindingContext = bindingContext;
        this.textView = textView;
        this.actions = actions;
    }
}
