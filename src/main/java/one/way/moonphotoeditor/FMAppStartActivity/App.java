/*
 * Holds the process-wide state of a radio player app and runs its start-up. onCreate registers the
 * instance and prepares WorkManager, a notification channel and the favorites database. It then
 * builds a configuration map from resources, checks it, and creates PremiumHelper from it. Screens
 * reach the shared state through the static instance: the last played station is cached in a field
 * and mirrored into AppPreferences, while favorites and recently played stations go to
 * FavoritesDatabase tables. Favorite changes are announced with a BusEvent on the default
 * EventBus, and a recent-list change with an ADDED_TO_RECENT broadcast.
 */
package one.way.moonphotoeditor.FMAppStartActivity;

import collect.ListUtils;
import collect.Lists;

import premiumkeys.SkuKey;

import app.radio2.AppPreferences;
import app.radio2.RadioCatalog;

import app.radio.model.StationInfo;

import session.SessionState;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;
import com.zipoapps.premiumhelper.ui.splash.WarmSplashActivity;

import premiumparams.PremiumSkuKeys;

import appcontext.AppContextHolder;

import analytics.Analytics;

import storage.FavoritesDatabase;
import storage.StationDbContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import maputil.MapHelper;

import res.ResourceHelper;

import theme.ColorSet;

import events.BusEvent;

/**
 * Extending MultiDexApplication installs multidex support when the Application context is
 * attached, before onCreate runs.
 */
public class App extends MultiDexApplication {
    /**
     * Assigned in onCreate and read through getInstance, so it is null until the Application has
     * been created.
     */
    public static App instance;
    public RadioCatalog radioCatalog;
    /**
     * In-memory copy of the last played station. It is filled by setLastPlayedStation or rebuilt
     * from preferences by getLastPlayedStation. addToRecent acts only while this is non-null, and
     * on success replaces it with the updated object.
     */
    public StationInfo lastPlayedStation;
    /**
     * Wraps the favorites and recent tables; its database and cursor fields are used directly
     * below. onCreate creates it, and addFavorite and isFavorite recreate it if it is null.
     * addToRecent and removeFavorite assume it already exists.
     */
    public FavoritesDatabase database;
    /**
     * Holds whatever setPlaybackState last stored; null until the first call.
     */
    public PlaybackStateCompat playbackState;
    /**
     * Only its active flag is read here, by isSleepTimerRunning; null means no timer has been set.
     */
    public SessionState sleepTimer;
    public int counter = 0;
    public int secondaryCounter = 0;
    /**
     * The audio session id of the radio player, handed to the equalizer.
     */
    public int audioSessionId;
    /**
     * Minutes of the running sleep timer; 0 when none runs.
     */
    public int sleepTimerMinutes;

    /**
     * Picks the country from the SIM first and the network second, upper-cased. For example, an
     * empty SIM value and a network value of "de" yield "DE". If neither gives a value, the method
     * falls back to "US".
     */
    public static String getCountryCode() {
        try {
            // Any exception in this block, such as a null TelephonyManager or a null ISO string
            // reaching toUpperCase, is swallowed and leads to the "US" default.
            final TelephonyManager tm = (TelephonyManager) getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = tm.getSimCountryIso().toUpperCase();
            if (!TextUtils.isEmpty(countryCodeValue)) {
                return countryCodeValue;
            }

            countryCodeValue = tm.getNetworkCountryIso().toUpperCase();
            if (!TextUtils.isEmpty(countryCodeValue)) {
                return countryCodeValue;
            }
        } catch (Exception e) {
        }
        // Reached when both ISO values are empty or when anything above threw.
        return "US";
    }

    /**
     * Returns the instance stored by onCreate; callers that run before onCreate get null.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * Only posts a BusEvent with code 2200 on the default bus; what happens next depends on its
     * subscribers.
     */
    public static void postRadioStartEvent() {
        EventBus.getDefault().post(new BusEvent(2200));
    }

    /**
     * Inserts the station into the favorites table unless its id is already there. A toast reports
     * the outcome, and on success BusEvent 2100 is posted so screens can refresh.
     */
    public final void addFavorite(StationInfo stationInfo) {
        if (this.database == null) {
            // Created lazily because callers can reach this method while the field is still null.
            this.database = new FavoritesDatabase(getApplicationContext());
        }
        this.database.open();
        boolean ret;
        // A station already in favorites is treated like a failed insert: the second toast is
        // shown and no event is posted.
        if (!this.database.isAlreadyInFavorites(stationInfo.getStationId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("station_id", stationInfo.getStationId());
            contentValues.put("stream_name", stationInfo.getStationName());
            contentValues.put("media_link", stationInfo.getStationStreamLink());
            contentValues.put("country", stationInfo.getStationCountryName());
            contentValues.put("genre", stationInfo.getStationGenre());
            contentValues.put("fav_image_url", stationInfo.getStationImage());
            // SQLiteDatabase.insert returns the new row id, or -1 on error, so only a positive id
            // counts as added.
            ret = this.database.database.insert("radio_favorites_table", null, contentValues) > 0L;
        } else {
            ret = false;
        }
        // Closed before the toasts and the event, so the database is released whether or not the
        // insert succeeded.
        this.database.close();
        // The event is posted only when a row was actually added, so listeners are not notified
        // for duplicates or failures.
        if (ret) {
            Toast.makeText(getApplicationContext(), stationInfo.getStationName() + " " + getString(2131886277), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new BusEvent(2100));
        } else {
            Toast.makeText(getApplicationContext(), stationInfo.getStationName() + " " + getString(2131886276), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records lastPlayedStation in the recent table. An existing row gets its play count raised by
     * one and its time refreshed; a new station gets a row with count "0". On success the updated
     * station replaces lastPlayedStation and an ADDED_TO_RECENT broadcast is sent. Nothing happens
     * when lastPlayedStation is null, and the database field must already exist.
     */
    public final void addToRecent() throws Exception {
        if (this.lastPlayedStation != null) {
            this.database.open();
            FavoritesDatabase favoritesDb = this.database;
            StationInfo stationInfo = this.lastPlayedStation;
            // A station with an empty id is never written; it is treated as a failure, so no
            // broadcast is sent.
            if (stationInfo != null && !TextUtils.isEmpty(stationInfo.getStationId())) {
                String[] selectionArgs = {stationInfo.getStationId()};
                // The cursor is stored in the shared FavoritesDatabase.cursor field, so it is
                // closed through that field below.
                Cursor cursor = favoritesDb.database.query("radio_recent_table", StationDbContract.RECENT_COLUMNS, "station_id=?", selectionArgs, null, null, null);
                favoritesDb.cursor = cursor;
                int timesPlayed;
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        favoritesDb.cursor.moveToFirst();
                        Cursor current = favoritesDb.cursor;
                        // times_played is read as a string and parsed. A non-numeric value throws
                        // NumberFormatException out of this method, which is why the method
                        // declares Exception.
                        timesPlayed = Integer.parseInt(current.getString(current.getColumnIndex("times_played")));
                    } else {
                        // -1 is the marker for "no row yet". It sends the code down the insert
                        // branch; any real count goes to the update branch.
                        timesPlayed = -1;
                    }
                    // The cursor is closed here, before any write, on both the found and the
                    // not-found paths.
                    Cursor current = favoritesDb.cursor;
                    if (current != null && !current.isClosed()) {
                        favoritesDb.cursor.close();
                    }
                } else {
                    timesPlayed = -1;
                }
                // One timestamp is used both for the row and for the in-memory station, so the two
                // always match.
                final long time = Calendar.getInstance().getTimeInMillis();
                if (timesPlayed != -1) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("station_id", stationInfo.getStationId());
                    contentValues.put("stream_name", stationInfo.getStationName());
                    contentValues.put("media_link", stationInfo.getStationStreamLink());
                    contentValues.put("country", stationInfo.getStationCountryName());
                    contentValues.put("genre", stationInfo.getStationGenre());
                    contentValues.put("stream_type", "");
                    contentValues.put("city", stationInfo.getStationRegion());
                    // A stored count of "3" is written back as 4; a row inserted with "0" becomes
                    // 1 on its next play.
                    timesPlayed++;
                    contentValues.put("times_played", Integer.valueOf(timesPlayed));
                    contentValues.put("last_played_date", Long.valueOf(time));
                    contentValues.put("rec_image_url", stationInfo.getStationImage());
                    // update returns the number of rows changed. Zero means the row vanished or
                    // the write failed, and the station is then dropped.
                    if (favoritesDb.database.update("radio_recent_table", contentValues, "station_id=?", new String[]{stationInfo.getStationId()}) <= 0L) {
                        // Nulling the local reference is how failure is signalled to the step
                        // below: lastPlayedStation stays as it was and no broadcast goes out.
                        stationInfo = null;
                    } else {
                        stationInfo.setLastPlayedTime(time);
                    }
                } else {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("station_id", stationInfo.getStationId());
                    contentValues.put("stream_name", stationInfo.getStationName());
                    contentValues.put("media_link", stationInfo.getStationStreamLink());
                    contentValues.put("country", stationInfo.getStationCountryName());
                    contentValues.put("genre", stationInfo.getStationGenre());
                    contentValues.put("stream_type", "");
                    contentValues.put("city", stationInfo.getStationRegion());
                    contentValues.put("times_played", "0");
                    contentValues.put("last_played_date", Long.valueOf(time));
                    contentValues.put("rec_image_url", stationInfo.getStationImage());
                    // insert returns -1 on error. On success the row id and the initial count are
                    // copied onto the station so later reads match the table.
                    long rowId = favoritesDb.database.insert("radio_recent_table", null, contentValues);
                    if (rowId != -1L) {
                        stationInfo.setLastPlayedTime(time);
                        stationInfo.setRowId(String.valueOf(rowId));
                        stationInfo.setTimesPlayed("0");
                    } else {
                        stationInfo = null;
                    }
                }
            } else {
                stationInfo = null;
            }
            // Only a successful write replaces the cached station and notifies listeners.
            if (stationInfo != null) {
                this.lastPlayedStation = stationInfo;
                try {
                    // A failure to send the broadcast is printed and ignored, so the recent-table
                    // write still stands.
                    this.sendBroadcast(new Intent("ADDED_TO_RECENT"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Closed on every path that does not throw, after the broadcast has been sent.
            this.database.close();
        }
    }

    /**
     * Never returns null. When nothing is cached, it builds a station from the five fields that
     * setLastPlayedStation saves to preferences, then caches it. Fields that are not saved, such
     * as country and region, stay unset on the rebuilt object.
     */
    public final StationInfo getLastPlayedStation() {
        if (this.lastPlayedStation != null) {
            return this.lastPlayedStation;
        }
        final StationInfo lastPlayedStation = new StationInfo();
        lastPlayedStation.setStationId(AppPreferences.getPrefLastPlayStationId(this.getApplicationContext()));
        lastPlayedStation.setStationName(AppPreferences.getPrefLastPlayStationName(this.getApplicationContext()));
        lastPlayedStation.setStationImage(AppPreferences.getPrefLastPlayStationImage(this.getApplicationContext()));
        lastPlayedStation.setStationGenre(AppPreferences.getPrefLastPlayStationGenre(this.getApplicationContext()));
        lastPlayedStation.setStationStreamLink(AppPreferences.getPrefLastPlayStationStream(this.getApplicationContext()));
        return this.lastPlayedStation = lastPlayedStation;
    }

    /**
     * Returns false when no sleep timer has been set.
     */
    public final boolean isSleepTimerRunning() {
        SessionState state = this.sleepTimer;
        if (state != null) {
            return state.active;
        }
        return false;
    }

    /**
     * Null stations are never favorites. Otherwise the favorites table is checked by station id,
     * with the database opened and closed around the check on both outcomes.
     */
    public final boolean isFavorite(final StationInfo stationInfo) {
        if (stationInfo == null) {
            return false;
        }
        if (this.database == null) {
            this.database = new FavoritesDatabase(getApplicationContext());
        }
        this.database.open();
        if (!this.database.isAlreadyInFavorites(stationInfo.getStationId())) {
            this.database.close();
            return false;
        }
        this.database.close();
        return true;
    }

    /**
     * Deletes the favorite row by station id. Only a deletion that removed at least one row posts
     * BusEvent 2100 (the same code addFavorite uses) and shows a toast. A station that was not a
     * favorite is silently ignored. The database field must already exist.
     */
    public final void removeFavorite(final StationInfo stationInfo) {
        if (stationInfo != null) {
            this.database.open();
            String[] whereArgs = {stationInfo.getStationId()};
            // delete returns the number of rows removed, so 0 means the station was not in
            // favorites.
            if (this.database.database.delete("radio_favorites_table", "station_id=?", whereArgs) > 0L) {
                EventBus.getDefault().post(new BusEvent(2100));
                Toast.makeText(getApplicationContext(), stationInfo.getStationName() + " " + getString(2131886278), Toast.LENGTH_SHORT).show();
                this.database.close();
                return;
            }
            this.database.close();
        }
    }

    /**
     * Updates the in-memory station and, for a non-null station, saves id, name, genre, stream and
     * image to preferences. Passing null clears only the cached field: the saved values stay, so
     * the next getLastPlayedStation rebuilds the previous station from them.
     */
    public final void setLastPlayedStation(StationInfo stationInfo) {
        this.lastPlayedStation = stationInfo;
        if (stationInfo != null) {
            AppPreferences.setPrefLastPlayStationId(this.getApplicationContext(), stationInfo.getStationId());
            AppPreferences.setPrefLastPlayStationName(this.getApplicationContext(), stationInfo.getStationName());
            AppPreferences.setPrefLastPlayStationGenre(this.getApplicationContext(), stationInfo.getStationGenre());
            AppPreferences.setPrefLastPlayStationStream(this.getApplicationContext(), stationInfo.getStationStreamLink());
            AppPreferences.setPrefLastPlayStationImage(this.getApplicationContext(), stationInfo.getStationImage());
        }
    }

    /**
     * The last playback state the screens received, read back by the player screen.
     */
    public final void setPlaybackState(PlaybackStateCompat playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
     * context, not from an Activity.
     */
    public final void shareStation(final StationInfo stationInfo) throws Exception {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(2131886427));
        // The intent is prepared before this check, but a missing station or an empty name returns
        // without starting anything.
        if (stationInfo == null || TextUtils.isEmpty(stationInfo.getStationName())) {
            return;
        }
        intent.putExtra(Intent.EXTRA_TEXT, this.getString(2131886425, stationInfo.getStationName()));
        // The chooser is started from the Application context as well, so it needs
        // FLAG_ACTIVITY_NEW_TASK too.
        this.startActivity(Intent.createChooser(intent, this.getString(2131886426)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        PremiumHelper.a_2.a().g();
    }

    @Override
    public final void onCreate() {
        // Every step runs inside one try, and any Throwable, including the configuration checks
        // below, is rethrown unchanged. A bad configuration therefore stops the app from starting.
        try {
            super.onCreate();
            // As the work library's startup initializer does, for MyFirebaseMessagingService's
            // WorkManager.getInstance(); the process keeps one WorkManager.
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(this, new Configuration.Builder().build());
            }
            // Must be set before the notification channel is built, because the channel's name and
            // description are read through this holder.
            AppContextHolder.ContextHolder = this;
            // The session count grows by one on every process start, since onCreate runs once per
            // process.
            AppPreferences.setPrefSessionCount(this.getApplicationContext(), AppPreferences.getPrefSessionCount(this.getApplicationContext()) + 1);
            // Assigned after the holder and preferences but before the catalog and database are
            // created. Code that reaches getInstance during the rest of onCreate therefore sees an
            // object whose later fields may still be null.
            App.instance = this;
            this.radioCatalog = new RadioCatalog();
            if (this.database == null) {
                this.database = new FavoritesDatabase(this.getApplicationContext());
            }
            // NotificationChannel needs API 26 or higher. Creating a channel whose id already
            // exists with the same settings does nothing, so repeating this on every start is
            // harmless.
            final NotificationChannel notificationChannel = new NotificationChannel(
                    "channel1",
                    AppContextHolder.ContextHolder.getString(2131886361),
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.setDescription(AppContextHolder.ContextHolder.getString(2131886408));
            ((NotificationManager) this.getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
            this.getSharedPreferences("MYAPP", Context.MODE_PRIVATE);
            // Collects every setting for PremiumHelper under the string keys of PremiumSkuKeys,
            // with values taken from string, integer and boolean resources. The checks further
            // down read this map back, so a key must be put here for its check to see it.
            HashMap map = new HashMap<>();
            MapHelper.putValue(map, PremiumSkuKeys.TEXT_PARAM_1.key, getString(2131886786));
            MapHelper.putValue(map, PremiumSkuKeys.TEXT_PARAM_2.key, getString(2131886788));
            MapHelper.putValue(map, PremiumSkuKeys.MAIN_SKU.key, getString(2131886476));
            MapHelper.putValue(map, PremiumSkuKeys.ONE_TIME_SKU.key, getString(2131886634));
            MapHelper.putValue(map, PremiumSkuKeys.ONE_TIME_STRIKETHROUGH_SKU.key, getString(2131886635));
            MapHelper.putValue(map, PremiumSkuKeys.TEXT_PARAM_3.key, getString(2131886710));
            map.put(PremiumSkuKeys.NUMBER_PARAM_1.key, ResourceHelper.readInteger(this, 2131427330));
            map.put(PremiumSkuKeys.ADMOB_AD_UNIT_1.key, this.getString(2131886110));
            map.put(PremiumSkuKeys.ADMOB_AD_UNIT_2.key, this.getString(2131886111));
            map.put(PremiumSkuKeys.ADMOB_AD_UNIT_3.key, this.getString(2131886112));
            map.put(PremiumSkuKeys.ADMOB_AD_UNIT_4.key, this.getString(2131886113));
            map.put(PremiumSkuKeys.APPLOVIN_AD_UNIT_1.key, this.getString(2131886114));
            map.put(PremiumSkuKeys.APPLOVIN_AD_UNIT_3.key, this.getString(2131886116));
            map.put(PremiumSkuKeys.APPLOVIN_AD_UNIT_2.key, this.getString(2131886115));
            map.put(PremiumSkuKeys.APPLOVIN_AD_UNIT_4.key, this.getString(2131886117));
            map.put(PremiumSkuKeys.APPLOVIN_AD_UNIT_5.key, this.getString(2131886118));
            map.put(PremiumSkuKeys.FLAG_PARAM_1.key, ResourceHelper.readBoolean(this, 2131034137));
            map.put(PremiumSkuKeys.FLAG_PARAM_2.key, ResourceHelper.readBoolean(this, 2131034139));
            map.put(PremiumSkuKeys.FLAG_PARAM_3.key, ResourceHelper.readBoolean(this, 2131034126));
            map.put(PremiumSkuKeys.FLAG_PARAM_4.key, ResourceHelper.readBoolean(this, 2131034141));
            map.put(PremiumSkuKeys.FLAG_PARAM_5.key, ResourceHelper.readBoolean(this, 2131034144));
            map.put(PremiumSkuKeys.FLAG_PARAM_6.key, ResourceHelper.readBoolean(this, 2131034132));
            map.put(PremiumSkuKeys.FLAG_PARAM_7.key, ResourceHelper.readBoolean(this, 2131034127));
            map.put(PremiumSkuKeys.FLAG_PARAM_8.key, ResourceHelper.readBoolean(this, 2131034145));
            map.put(PremiumSkuKeys.FLAG_PARAM_9.key, ResourceHelper.readBoolean(this, 2131034146));
            map.put(PremiumSkuKeys.FLAG_PARAM_10.key, ResourceHelper.readBoolean(this, 2131034142));
            map.put(PremiumSkuKeys.TERMS_URL.key, this.getString(2131886800));
            map.put(PremiumSkuKeys.PRIVACY_URL.key, this.getString(2131886713));
            MapHelper.putValue(map, PremiumSkuKeys.TEXT_PARAM_4.key, this.getString(2131886641));
            map.put(PremiumSkuKeys.ADS_PROVIDER.key, this.getString(2131886121));
            map.put(PremiumSkuKeys.TEXT_PARAM_5.key, this.getString(2131886434));
            map.put(PremiumSkuKeys.TEXT_PARAM_6.key, this.getString(2131886127));
            map.put(PremiumSkuKeys.NUMBER_PARAM_2.key, ResourceHelper.readInteger(this, 2131427424));
            map.put(PremiumSkuKeys.NUMBER_PARAM_3.key, ResourceHelper.readInteger(this, 2131427436));
            map.put(PremiumSkuKeys.NUMBER_PARAM_4.key, ResourceHelper.readInteger(this, 2131427435));
            map.put(PremiumSkuKeys.NUMBER_PARAM_5.key, ResourceHelper.readInteger(this, 2131427428));
            map.put(PremiumSkuKeys.FLAG_PARAM_11.key, ResourceHelper.readBoolean(this, 2131034134));
            map.put(PremiumSkuKeys.FLAG_PARAM_12.key, ResourceHelper.readBoolean(this, 2131034118));
            map.put(PremiumSkuKeys.FLAG_PARAM_13.key, ResourceHelper.readBoolean(this, 2131034115));
            map.put(PremiumSkuKeys.FLAG_PARAM_14.key, ResourceHelper.readBoolean(this, 2131034114));
            map.put(PremiumSkuKeys.FLAG_PARAM_15.key, ResourceHelper.readBoolean(this, 2131034143));
            map.put(PremiumSkuKeys.NUMBER_PARAM_6.key, ResourceHelper.readInteger(this, 2131427346));
            map.put(PremiumSkuKeys.TEXT_PARAM_7.key, this.getString(2131886435));
            map.put(PremiumSkuKeys.NUMBER_PARAM_7.key, ResourceHelper.readInteger(this, 2131427347));
            map.put(PremiumSkuKeys.NUMBER_PARAM_8.key, ResourceHelper.readInteger(this, 2131427350));
            map.put(PremiumSkuKeys.TEXT_PARAM_8.key, this.getString(2131886444));
            map.put(PremiumSkuKeys.NUMBER_PARAM_9.key, ResourceHelper.readInteger(this, 2131427349));
            map.put(PremiumSkuKeys.NUMBER_PARAM_10.key, ResourceHelper.readInteger(this, 2131427439));
            map.put(PremiumSkuKeys.FLAG_PARAM_16.key, ResourceHelper.readBoolean(this, 2131034121));
            map.put(PremiumSkuKeys.FLAG_PARAM_17.key, ResourceHelper.readBoolean(this, 2131034119));
            map.put(PremiumSkuKeys.FLAG_PARAM_18.key, ResourceHelper.readBoolean(this, 2131034120));
            map.put(PremiumSkuKeys.NUMBER_PARAM_11.key, ResourceHelper.readInteger(this, 2131427423));
            map.put(PremiumSkuKeys.NUMBER_PARAM_12.key, ResourceHelper.readInteger(this, 2131427432));
            map.put(PremiumSkuKeys.NUMBER_PARAM_13.key, ResourceHelper.readInteger(this, 2131427433));
            map.put(PremiumSkuKeys.NUMBER_PARAM_14.key, ResourceHelper.readInteger(this, 2131427431));
            map.put(PremiumSkuKeys.FLAG_PARAM_19.key, ResourceHelper.readBoolean(this, 2131034135));
            map.put(PremiumSkuKeys.NUMBER_PARAM_15.key, ResourceHelper.readInteger(this, 2131427387));
            MapHelper.putValue(map, PremiumSkuKeys.TEXT_PARAM_9.key, this.getString(2131886724));
            MapHelper.putValue(map, PremiumSkuKeys.NUMBER_PARAM_16.key, ResourceHelper.readInteger(this, 2131427430));
            final SkuKey textParam10 = PremiumSkuKeys.TEXT_PARAM_10;
            map.put(textParam10.key, this.getString(2131886706));
            map.put(PremiumSkuKeys.FLAG_PARAM_20.key, ResourceHelper.readBoolean(this, 2131034133));
            map.put(PremiumSkuKeys.NUMBER_PARAM_17.key, ResourceHelper.readInteger(this, 2131427429));
            map.put(PremiumSkuKeys.TEXT_PARAM_11.key, this.getString(2131886125));
            map.put(PremiumSkuKeys.NUMBER_PARAM_18.key, ResourceHelper.readInteger(this, 2131427434));
            map.put(PremiumSkuKeys.TEXT_PARAM_12.key, this.getString(2131886126));
            map.put(PremiumSkuKeys.NUMBER_PARAM_19.key, ResourceHelper.readInteger(this, 2131427336));
            map.put(PremiumSkuKeys.NUMBER_PARAM_20.key, ResourceHelper.readInteger(this, 2131427425));
            map.put(textParam10.key, this.getString(2131886706));
            map.put(PremiumSkuKeys.FLAG_PARAM_21.key, ResourceHelper.readBoolean(this, 2131034136));
            map.put(PremiumSkuKeys.NUMBER_PARAM_21.key, ResourceHelper.readInteger(this, 2131427440));
            map.put(PremiumSkuKeys.FLAG_PARAM_22.key, ResourceHelper.readBoolean(this, 2131034122));
            map.put(PremiumSkuKeys.FLAG_PARAM_23.key, ResourceHelper.readBoolean(this, 2131034116));
            map.put(PremiumSkuKeys.TEXT_PARAM_13.key, this.getString(2131886166));
            map.put(PremiumSkuKeys.FLAG_PARAM_24.key, ResourceHelper.readBoolean(this, 2131034138));
            map.put(PremiumSkuKeys.FLAG_PARAM_25.key, ResourceHelper.readBoolean(this, 2131034140));
            map.put(PremiumSkuKeys.FLAG_PARAM_26.key, ResourceHelper.readBoolean(this, 2131034128));
            map.put(PremiumSkuKeys.FLAG_PARAM_27.key, ResourceHelper.readBoolean(this, 2131034129));
            map.put(PremiumSkuKeys.TEXT_PARAM_14.key, this.getString(2131886728));
            // Three empty int arrays are passed straight into the PremiumHelperConfiguration
            // constructor.
            final int[] emptyArray = new int[0];
            final int[] emptyArray2 = new int[0];
            final int[] emptyArray3 = new int[0];
            final Integer color = 2131100524;
            final Integer color2 = 2131100525;
            final Integer color3 = 2131100521;
            final Integer color4 = 2131100526;
            final Integer color5 = 2131100523;
            final ColorSet set = new ColorSet(2131100522, color, color2, color3, color4, color5);
            final Bundle bundle = new Bundle();
            // Every entry of the typed array is copied as a string into the bundle under
            // "test_advertising_ids".
            final TypedArray obtainTypedArray = this.getResources().obtainTypedArray(2130903045);
            final ArrayList list = new ArrayList<>();
            final int length = obtainTypedArray.length();
            for (int i = 0; i < length; ++i) {
                list.add(obtainTypedArray.getString(i));
            }
            // A TypedArray must be recycled once it has been read; this happens right after the
            // loop, before the values are used.
            obtainTypedArray.recycle();
            bundle.putStringArray("test_advertising_ids", (String[]) Lists.toList(list).toArray(new String[0]));

            // Activity classes are found by the intent-filter actions declared in this package's
            // manifest. The intro activity is optional: none found leaves it null, and more than
            // one throws.
            final Intent intent = new Intent("com.premiumhelper.INTRO_ACTIVITY");
            intent.setPackage(this.getPackageName());
            List<ResolveInfo> queryActivities =
                    this.getPackageManager().
                            queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            Class<?> forName = null;
            if (queryActivities.size() != 0) {
                if (queryActivities.size() > 1) {
                    throw new IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.INTRO_ACTIVITY>");
                }
                // Class.forName can throw the checked ClassNotFoundException, which reaches
                // sneakyThrow through the outer catch.
                forName = Class.forName(Lists.first(queryActivities).activityInfo.name);
            }
            Class<?> cls2 = forName;
            final Intent intent2 = new Intent("com.premiumhelper.MAIN_ACTIVITY");
            intent2.setPackage(this.getPackageName());
            final List<ResolveInfo> queryActivities2 = this.getPackageManager().queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY);
            // The main activity is required: zero matches and two or more matches both throw.
            if (queryActivities2.size() != 1) {
                throw new IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.MAIN_ACTIVITY>");
            }
            final Class<?> forName2 = Class.forName(Lists.first(queryActivities2).activityInfo.name);
            final Intent intent3 = new Intent("com.premiumhelper.WARM_SPLASH_ACTIVITY");
            intent3.setPackage(this.getPackageName());
            final List<ResolveInfo> queryActivities3 = this.getPackageManager().queryIntentActivities(intent3, PackageManager.MATCH_DEFAULT_ONLY);
            Class<?> forName3;
            // When no activity declares the warm splash action, the library's own
            // WarmSplashActivity is used. More than one match throws.
            if (queryActivities3.size() == 0) {
                forName3 = WarmSplashActivity.class;
            } else {
                if (queryActivities3.size() > 1) {
                    throw new IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.WARM_SPLASH_ACTIVITY>");
                }
                forName3 = Class.forName(Lists.first(queryActivities3).activityInfo.name);
            }

            final SkuKey mainSkuKey = PremiumSkuKeys.MAIN_SKU;
            // An absent or empty main SKU value stops start-up with IllegalArgumentException.
            final CharSequence mainSku = (CharSequence) map.get(mainSkuKey.key);
            if (mainSku == null || mainSku.length() == 0) {
                throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
            }
            final SkuKey oneTimeSkuKey = PremiumSkuKeys.ONE_TIME_SKU;
            String sku = (String) map.get(oneTimeSkuKey.key);
            // These nested tests admit only a null or non-empty ONE_TIME value and a null or
            // non-empty strikethrough value. If either one is an empty string, control skips to
            // the exception after this block.
            if (sku == null || sku.length() != 0) {
                final SkuKey strikeSkuKey = PremiumSkuKeys.ONE_TIME_STRIKETHROUGH_SKU;
                sku = (String) map.get(strikeSkuKey.key);
                if (sku == null || sku.length() != 0) {
                    sku = (String) map.get(oneTimeSkuKey.key);
                    // A non-empty ONE_TIME value requires a non-empty strikethrough value. For
                    // example, ONE_TIME set while the strikethrough value is null throws here.
                    if (sku != null && sku.length() > 0) {
                        final CharSequence strikeSku = (CharSequence) map.get(strikeSkuKey.key);
                        if (strikeSku == null || strikeSku.length() == 0) {
                            throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
                        }
                    }
                    // The terms and privacy URLs are both required: null or empty throws.
                    CharSequence value = (CharSequence) map.get(PremiumSkuKeys.TERMS_URL.key);
                    if (value == null || value.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
                    }
                    value = (CharSequence) map.get(PremiumSkuKeys.PRIVACY_URL.key);
                    if (value == null || value.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
                    }
                    // The ad unit checks run only for "APPLOVIN" or "ADMOB". A null provider or
                    // any other value skips them.
                    final String s3 = (String) map.get(PremiumSkuKeys.ADS_PROVIDER.key);
                    if (s3 != null) {
                        if (s3.equals("APPLOVIN")) {
                            String s4 = PremiumSkuKeys.APPLOVIN_AD_UNIT_1.key;
                            CharSequence unit = (CharSequence) map.get(s4);
                            // Each unit that has a non-empty value turns its key variable to null.
                            // Only the keys of absent or empty units are left to report in the
                            // exception message.
                            if (unit != null && unit.length() != 0) {
                                s4 = null;
                            }
                            String s5 = PremiumSkuKeys.APPLOVIN_AD_UNIT_3.key;
                            unit = (CharSequence) map.get(s5);
                            if (unit != null && unit.length() != 0) {
                                s5 = null;
                            }
                            String s6 = PremiumSkuKeys.APPLOVIN_AD_UNIT_2.key;
                            unit = (CharSequence) map.get(s6);
                            if (unit != null && unit.length() != 0) {
                                s6 = null;
                            }
                            String s7 = PremiumSkuKeys.APPLOVIN_AD_UNIT_4.key;
                            unit = (CharSequence) map.get(s7);
                            if (unit != null && unit.length() != 0) {
                                s7 = null;
                            }
                            final String s8 = PremiumSkuKeys.APPLOVIN_AD_UNIT_5.key;
                            unit = (CharSequence) map.get(s8);
                            // With all five APPLOVIN units filled, every entry is null and
                            // start-up continues. If units 2 and 5 are empty, their two keys are
                            // the ones listed in the message.
                            final ArrayList missing = ListUtils.nonNullList(new String[]{
                                    s4, s5, s6, s7, unit != null && unit.length() != 0 ? null : s8
                            });
                            if (!missing.isEmpty()) {
                                throw new IllegalArgumentException("PremiumHelper: ads_provider is set to APPLOVIN but the following ad unit IDs are not defined locally: " + missing);
                            }
                        } else if (s3.equals("ADMOB")) {
                            // Same scheme for the four ADMOB units: a key is kept only when its
                            // value is absent or empty.
                            final String c = PremiumSkuKeys.ADMOB_AD_UNIT_1.key;
                            CharSequence unit = (CharSequence) map.get(c);
                            final String s9 = unit != null && unit.length() != 0 ? null : c;
                            final String d2 = PremiumSkuKeys.ADMOB_AD_UNIT_2.key;
                            unit = (CharSequence) map.get(d2);
                            final String s10 = unit != null && unit.length() != 0 ? null : d2;
                            final String e = PremiumSkuKeys.ADMOB_AD_UNIT_3.key;
                            unit = (CharSequence) map.get(e);
                            final String s11 = unit != null && unit.length() != 0 ? null : e;
                            final String f = PremiumSkuKeys.ADMOB_AD_UNIT_4.key;
                            unit = (CharSequence) map.get(f);
                            final ArrayList missing = ListUtils.nonNullList(new String[]{
                                    s9, s10, s11, unit != null && unit.length() != 0 ? null : f
                            });
                            if (!missing.isEmpty()) {
                                throw new IllegalArgumentException("PremiumHelper: ads_provider is set to ADMOB but the following ad unit IDs are not defined locally: " + missing);
                            }
                        }
                    }
                    // The activity classes found above, the empty arrays, the ColorSet, the bundle
                    // and the map are passed positionally. Their order must match the constructor.
                    final PremiumHelperConfiguration configuration = new PremiumHelperConfiguration(forName2, cls2, forName3, null, emptyArray, emptyArray2, emptyArray3, false, false, set, bundle, map, null);
                    final PremiumHelper.a_2 companion = PremiumHelper.O;
                    // PremiumHelper.Q is tested once without a lock and again inside the lock on
                    // the companion object. Because it is set to the newly built PremiumHelper
                    // inside the lock, concurrent callers cannot build it twice.
                    if (PremiumHelper.Q == null) {
                        synchronized (companion) {
                            if (PremiumHelper.Q == null) {
                                final StartupPerformanceTracker.StartupData startupData = StartupPerformanceTracker.a_2.a().a;
                                // The start timestamp is recorded only when startup data exists.
                                if (startupData != null) {
                                    startupData.setPhStartTimestamp(System.currentTimeMillis());
                                }
                                PremiumHelper.a_2.b(this, configuration);
                                final PremiumHelper premiumHelper = new PremiumHelper(this, configuration);
                                PremiumHelper.Q = premiumHelper;
                                Analytics.logEvent(premiumHelper.n.a, "App_create_start", null, 6);
                                PremiumHelper.d(premiumHelper);
                            }
                        }
                    }
                    PremiumHelper.a_2.a().e(mainSkuKey.key, getString(2131886476));
                    final PremiumHelper helper = PremiumHelper.a_2.a();
                    final String oneTimeSku = getString(2131886476);
                    final String oneTimeStrikeSku = getString(2131886476);
                    helper.e(oneTimeSkuKey.key, oneTimeSku);
                    helper.e(strikeSkuKey.key, oneTimeStrikeSku);
                    PremiumHelper.a_2.a().j.m(PremiumSkuKeys.NUMBER_PARAM_6, 1);
                    PremiumHelper.a_2.a().j.m(PremiumSkuKeys.NUMBER_PARAM_8, 1000);
                    // MODE_NIGHT_NO forces the light theme for the whole app.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    return;
                }
            }
            // Reached only when the ONE_TIME or strikethrough value is an empty string. The
            // success path returns from inside the nested blocks above.
            throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.forName) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // is thrown as it is. The declared RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
