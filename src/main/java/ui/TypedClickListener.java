/*
 * Click handler whose int type picks the action. 0 starts SearchFragment as an activity from a
 * FavoritesListFragment target, which is used as the Context. Any other value rewrites the state
 * in a g_2 target's a().i. A target of the wrong class for its type fails the cast.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import na.g_2;
import na.s_2;

import od.j0_2;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.FavoritesListFragment;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

public final class TypedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TypedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object t = this.target;
        switch (this.type) {
            case 0 -> {
                int i = FavoritesListFragment.NONE;
                FavoritesListFragment f = (FavoritesListFragment) t;
                Context context = f;
                Intent intent = new Intent(context, SearchFragment.class);
                context.startActivity(intent);
            }
            default -> {
                g_2 f = (g_2) t;
                j0_2 stateFlow = f.a().i;
                // The retry works as in SettingsClickListener, but with the flags true, true,
                // true, false, true, false, false, so the fourth, sixth and seventh are false.
                Object previous;
                // Retry until the state is replaced atomically
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.c(previous, s_2.a((s_2) previous, true, true, true, false, true, false, false)));
            }
        }
    }
}
