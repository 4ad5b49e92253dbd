/*
 * Collects stateless callbacks: failures are logged under the PremiumHelper tag, and accept hands
 * its ok0 to zc0.a with the value 3. The two isValid overloads require a non-empty list or a
 * strictly positive Long.
 */
package app.dispatch2;

import logging.AppLog;

import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import yads.iz;
import yads.ok0;
import yads.zc0;

public final class FailureValidator implements iz, ListValidator, ValueValidator, OnFailureListener {
    /**
     * Example: 0.0f has Float.hashCode 0, so i 5 and i2 31 give (5 + 0) * 31 = 155. The int
     * product wraps on overflow.
     */
    public static int combineHash(float hash, int i, int i2) {
        return (i + Float.hashCode(hash)) * i2;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception it) {
        AppLog.Logger logger = AppLog.logger;
        logger.tag("PremiumHelper");
        logger.error(it);
    }

    @Override // yads.iz
    public void accept(Object obj) {
        zc0.a(3, (ok0) obj);
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Zero fails here, unlike the other validators in this package that accept zero.
        return ((Long) obj).longValue() > 0;
    }
}
