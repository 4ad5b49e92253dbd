/*
 * Holds two objects whose meaning depends on kind and forwards them with the call's argument. Kind
 * 0 treats them as a WindowInsetsHolder and a View and passes a DisposableEffectScope. Any other
 * kind passes a MediatorLiveData, a function and the raw argument to Transformations.
 */
package app.ui;

import Pb.l_2;

import Qb.H_2;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public final class InsetsEffectFunction implements l_2 {
    public final int kind;
    public final Object holder;
    public final Object view;

    public InsetsEffectFunction(int kind, Object holder, Object view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0:
                final DisposableEffectScope scope =(DisposableEffectScope)arg;
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) holder,(View) view,scope);
            default:
                return Transformations.d((MediatorLiveData) holder,(H_2) view,arg);
        }
    }
}
