/*
 * Holds an owner and an error so that invoke can later pass both, with the plugin given at call
 * time, to kb0.a. owner must be a ye and error an Exception; only the casts in invoke check this.
 */
package app.dispatch2;

import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class ExceptionResultHandler implements mf1, TabTitlesLayoutView.OnScrollChangedListener {
    public final Object error;
    public final Object owner;

    public ExceptionResultHandler(Object owner, Object error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void invoke(Object plugin) {
        Exception exception = (Exception) this.error;
        af callback = (af) plugin;
        kb0.a((ye) this.owner, exception, callback);
    }
}
