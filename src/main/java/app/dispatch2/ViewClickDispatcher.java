/*
 * Click listener choosing by kind: kind 0 passes its t1 target and the view to t1.b, and any other
 * kind passes a SelectView target and the view to SelectView.a.
 */
package app.dispatch2;

import android.view.View;

import com.yandex.div.internal.widget.SelectView;

import yads.t1;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                t1.b((t1) this.target, view);
                return;
            default:
                SelectView.a((SelectView) this.target, view);
                return;
        }
    }
}
