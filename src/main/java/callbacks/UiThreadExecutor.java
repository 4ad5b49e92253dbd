/*
 * Executor that sends every submitted task to AppLovinSdkUtils.runOnUiThread, so each task runs on
 * the main UI thread rather than the caller's thread.
 */
package callbacks;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {
   public UiThreadExecutor() {
   }

   @Override
   public final void execute(Runnable runnable) {
      AppLovinSdkUtils.runOnUiThread(runnable);
   }
}
