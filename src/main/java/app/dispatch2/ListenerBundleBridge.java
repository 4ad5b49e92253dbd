/*
 * Wraps one source object for two roles. As a vk1 it returns the int that wk1.a gives for the
 * argument, and as a bundle listener it hands each bundle to the host's receiver.
 */
package app.dispatch2;

import android.os.Bundle;

import bundlehost.BundleHost;

import bundles.BundleListener;

import yads.ik1;
import yads.mx0;
import yads.vk1;
import yads.wk1;

public final class ListenerBundleBridge implements vk1, BundleListener {
    public final Object source;

    public ListenerBundleBridge(Object source) {
        this.source = source;
    }

    @Override
    public int a(Object obj) {
        return wk1.a((mx0) this.source, (ik1) obj);
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((BundleHost) this.source).receiver.receive(bundle);
    }
}
