/*
 * Wraps one of two single-argument functions chosen at construction: the no-argument constructor
 * gives kind 0 and the handler-taking constructor gives kind 1.
 */
package app.textmenu;

import Ab.H_2;

import Pb.l_2;

import Qb.r_2;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;

import app.events.CallbackEvent;
import app.media.DrmKeysRemovedHandler;

public final class ProcessTextFilter implements l_2 {

    // Selects which function invoke performs.
    public final int kind;

    public ProcessTextFilter() {
        this.kind = 0;
    }

    public ProcessTextFilter(DrmKeysRemovedHandler drmKeysRemovedHandler) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The Boolean result is boxed so it can be returned as Object.
                return Boolean.valueOf(ProcessTextApi23Impl.a((Context) arg));
            default:
                // Other kinds pass the event with the label "it" to r_2.g and then return H_2.a,
                // whatever the event holds.
                r_2.g((CallbackEvent) arg, "it");
                return H_2.a;
        }
    }
}
