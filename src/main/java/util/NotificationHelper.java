/*
 * Builds an auto-cancelling notification titled with the last played station's name from the App
 * singleton, and posts it through the system NotificationManager.
 */
package util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.radio.model.StationInfo;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.R;

/**
 * Tells, on App's "channel1" notification channel, that the last played station was added to the
 * favourites.
 */
public final class NotificationHelper {
    /**
     * Every call posts under this one id, so a new notice replaces one still showing instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 2100;

    public static void show(Activity activity) {
        // If App returns null here, getStationName throws a NullPointerException.
        StationInfo station = App.getInstance().getLastPlayedStation();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "channel1")
                .setSmallIcon(R.drawable.ic_heart_liked)
                .setContentTitle(station.getStationName())
                .setContentText(activity.getString(R.string.favorite_success_added))
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
