/*
 * Bundles an owner with a listener so that one object can act both as an mf1 callback and as the
 * failure listener for a consent-information update.
 */
package app.dispatch2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ts1;
import yads.ye;

public final class ConsentInfoCallback implements mf1, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object listener;
    public final Object owner;

    public ConsentInfoCallback(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void invoke(Object obj) {
        // invoke treats listener as ts1 and passes it to kb0.a, between the owner and the
        // argument.
        ts1 function1 = (ts1) this.listener;
        kb0.a((ye) this.owner, function1, (af) obj);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // On failure, the same two fields are cast to the consent owner and its request type, and
        // the error is handed on.
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2) this.owner, (com.applovin.impl.privacy.cmp.a_2.a_3) this.listener, formError);
    }
}
