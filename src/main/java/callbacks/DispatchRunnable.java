/*
 * Runnable with four untyped slots and a mode, whose meaning depends entirely on that mode. In
 * mode 0 the slots are an ad-view event listener, an ad, an ad view and a display error code. In
 * any other mode they are a file, a job, a file listener and a processor.
 */
package callbacks;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.t2;
import com.applovin.sdk.AppLovinAd;

import java.io.File;

import files.FileProcessor;
import listeners.FileListener;

public final class DispatchRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        // The caller has to fill the four slots in the order the chosen branch casts them, or run
        // fails with a ClassCastException.
        switch (mode) {
            case 0:
                t2.C((AppLovinAdViewEventListener) first, (AppLovinAd) second,
                        (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                break;
            default:
                // This branch runs the static FileProcessor.Job.execute with the file first, even
                // though the job is the second slot.
                FileProcessor.Job.execute((File) first, (FileProcessor.Job) second, (FileListener) third,
                        (FileProcessor) fourth);
                break;
        }
    }
}
