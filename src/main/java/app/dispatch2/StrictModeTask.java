/*
 * Captures an owner, an item and a selector, then on run casts both to the types of one of three
 * static calls: a view helper, a strict-mode policy handler, or a fullscreen-ad method taking a
 * Long.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import yads.nk3;

/**
 * Runs one of three captured calls; {@code kind} selects which.
 */
public final class StrictModeTask implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    /**
     * kind is the first constructor parameter, then the owner and the item.
     */
    public StrictModeTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewGroup vg = (ViewGroup) owner;
                nk3.a(vg, (View) item);
                break;
            }
            case 1: {
                Violation v = (Violation) item;
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) owner;
                FragmentStrictMode.a(policy, v);
                break;
            }
            // Covers kind 2 and any other value; a null item is passed on as a null Long.
            default: {
                MaxFullscreenAdImpl loader = (MaxFullscreenAdImpl) owner;
                Long id = (Long) item;
                MaxFullscreenAdImpl.n(loader, id);
                break;
            }
        }
    }
}
