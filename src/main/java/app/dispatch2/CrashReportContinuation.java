/*
 * One stored target serves three callback interfaces: apply forwards to one of two static methods
 * chosen by kind, invoke passes target as ts1 to wn0.a, and then handles the result of a task that
 * enqueues a crash report. On success, then deletes the report's file, logs whether the delete
 * worked and returns true. On failure, it logs the task's exception and returns false.
 */
package app.dispatch2;

import android.util.Log;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

import logging.CrashLogger;

import reporting.QueuedReport;

import yads.me2;
import yads.mf1;
import yads.ts1;
import yads.wn0;

public final class CrashReportContinuation implements mf1, Continuation, Function {
    public final int kind;
    public final Object target;

    public CrashReportContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Only kind 2 routes to b_2.F; every other kind takes the default branch, whose cast needs
        // target to be a SettingsClickHandler.
        switch (kind) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.F((com.applovin.impl.sdk.ad.b_2) target, (h5_2) o);
            default:
                return AppLovinNativeAdImpl.h((SettingsClickHandler) target, (h5_2) o);
        }
    }

    @Override
    public void invoke(Object o) {
        wn0.a((ts1) target, (me2) o);
    }

    @Override
    public Object then(Task task) {
        boolean success;
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            CrashLogger logger = CrashLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
            File reportFile = report.getFile();
            // A failed delete is only logged as a warning; the enqueue still counts as a success
            // and then still returns true.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            success = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return success;
    }
}
