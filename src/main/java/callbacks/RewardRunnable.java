/*
 * Runnable that feeds three stored objects to one of two static calls, selected by a trailing mode
 * argument.
 */
package callbacks;

import com.applovin.impl.d2;
import com.applovin.impl.e2_2;
import com.applovin.impl.t2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.List;
import java.util.Map;

public final class RewardRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;
    private final Object third;

    public RewardRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Mode 0 reads the slots as e2_2, d2 and a List. Any other mode reads them as a reward
        // listener, an ad and a Map. The collection is passed on without its element types being
        // checked.
        switch (mode) {
            case 0:
                e2_2.a((e2_2) first, (d2) second, (List) third);
                break;
            default:
                t2.k((AppLovinAdRewardListener) first, (AppLovinAd) second, (Map) third);
                break;
        }
    }
}
