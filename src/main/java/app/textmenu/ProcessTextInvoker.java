package app.textmenu;

import Pb.s_2;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

/**
 * Adapts five untyped arguments to ProcessTextApi23Impl.b, casting them to context, resolved
 * activity info, read-only flag, text and selection range in that order; a wrong type throws
 * ClassCastException.
 */
public final class ProcessTextInvoker implements s_2 {
    @Override
    public final Object invoke(Object context, Object resolveInfo, Object readOnly, Object text, Object selection) {
        return ProcessTextApi23Impl.b((Context) context, (ResolveInfo) resolveInfo, (Boolean) readOnly, (CharSequence) text, (TextRange) selection);
    }
}
