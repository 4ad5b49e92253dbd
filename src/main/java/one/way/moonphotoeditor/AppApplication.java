/*
 * Application subclass that holds process-wide player state: the current station, the last
 * playback state, a playing flag, the audio session id and a sleep timer, plus favorite and recent
 * access through DataSource. onCreate runs the parent setup first, bumps a session counter, stores
 * itself as the static instance, builds helpers, registers a notification channel on API 26+, and
 * then starts an InitTask. Static helpers such as createEffectsIntent and getCountryCode go
 * through getInstance, so they only work after onCreate has run. Station choices are mirrored to
 * preferences so getCurrentModel can rebuild one after a restart. Favorite changes post EventBus
 * code 2100 and playback changes post 2200.
 */
package one.way.moonphotoeditor;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.audiofx.AudioEffect;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import notification.NotificationChannelHelper;

import startup.InitTask;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.remote.helper.ApiDataHelper;
import one.way.moonphotoeditor.remote.helper.PreferenceHelper;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.sleeptimer.SleepTimerCountdown;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends Myapplication {
    /**
     * Assigned in initApp to the private "MYAPP" preferences file, so it is null until onCreate
     * has run.
     */
    public static SharedPreferences preferences;

    /**
     * Set in onCreate and returned by getInstance.
     */
    public static AppApplication instance2;



    public static final String CHANNEL_ID = "channel1";
    public static final String PREVIOUS = "previous";
    public static final String PLAY = "play";
    public static final String NEXT = "next";
    public static final String EXIT = "exit";


    public ApiDataHelper apiDataHelper;
    public DataSource dataSource;
    /**
     * Set by setCurrentModel and replaced by addToRecent with the row DataSource returns. While it
     * is null, getCurrentModel falls back to preferences.
     */
    public StationModel currentModel;
    /**
     * Null until setLastPlayerState is called; the getters below turn null into 0 and -1.
     */
    public PlaybackStateCompat lastPlaybackState;
    /**
     * Change this through setPlaying so EventBus listeners are notified; writing the public field
     * directly posts nothing.
     */
    public boolean playing  ;

    /**
     * Stays 0 until a player reports its session through setAudioSessionId.
     */
    public int audioSessionId = 0;
    /**
     * Builds the system audio-effects panel intent for the current session. Because it reads
     * through getInstance, calling it before onCreate throws NullPointerException.
     */
    public static Intent createEffectsIntent() {
        Intent effects = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);

        effects.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, getInstance().getAudioSessionId());

        return effects;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    /**
     * resolveActivity with MATCH_DEFAULT_ONLY returns null when no installed activity handles the
     * effects intent, so callers can check before launching it.
     */
    public static boolean hasEffectsPanel(Activity activity) {
        return (activity.getPackageManager().resolveActivity(AppApplication.createEffectsIntent(), PackageManager.MATCH_DEFAULT_ONLY) != null);
    }

    /**
     * Compares the UiModeManager's current mode type with UI_MODE_TYPE_CAR.
     */
    public static boolean isCarUiMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }



    /**
     * Null when no timer is set. At most one timer lives at a time, because setSleepTimer cancels
     * the old one before replacing it.
     */
    public SleepTimerCountdown sleepTimer;
    public int sleepTimeInMinutes = 0;


    /**
     * Minutes become milliseconds through a long multiply, so 30 minutes gives 30 * 60000L =
     * 1,800,000 ms, with a tick every 1000 ms.
     */
    public void setSleepTimer(int minutesUntilFinished, SleepTimerCountdown.OnCountdownListener countdownListener) {
        if (sleepTimer == null) {
            sleepTimer = new SleepTimerCountdown(minutesUntilFinished * 60000L, 1000);
        } else {
            // The previous countdown is cancelled first so it cannot still finish and fire its
            // listener after being replaced.
            sleepTimer.cancel();
            sleepTimer = new SleepTimerCountdown(minutesUntilFinished * 60000L, 1000);
        }

        // Records the requested length, not the time remaining.
        sleepTimeInMinutes = minutesUntilFinished;

        // Runs after the new timer exists, because setCountdownListener does nothing while
        // sleepTimer is null.
        setCountdownListener(countdownListener);

        // Starts only after the listener is attached, so the first tick reaches it.
        sleepTimer.start();

    }
    public void setSuccessPlayCount(){

    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels and drops the timer and resets the
     * minutes to 0, so isCountdownTicking and getSleepTimeInMinutes both read as idle.
     */
    public void cancelCountdown() {
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
            sleepTimeInMinutes = 0;
        }
    }

    /**
     * Lets a screen reattach to a running timer; ignored when there is no timer.
     */
    public void setCountdownListener(SleepTimerCountdown.OnCountdownListener countdownListener) {
        if (sleepTimer != null) {
            sleepTimer.setCountdownListener(countdownListener);
        }
    }

    /**
     * False both when no timer exists and when the timer reports it has stopped.
     */
    public boolean isCountdownTicking() {
        return sleepTimer != null && sleepTimer.isClockTicking();
    }

    public int getSleepTimeInMinutes() {
        return sleepTimeInMinutes;
    }





    public ApiDataHelper getApiDataHelper() {
        return apiDataHelper;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed before classes in secondary dex files load, which is why it
        // runs here rather than in onCreate.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        // The parent sets Myapplication.instance and starts Mobile Ads initialization before any
        // of the setup below.
        super.onCreate();
        // Reads the stored count, adds one and writes it back, so a stored 4 becomes 5 each time
        // the process creates the Application.
        int sc = PreferenceHelper.getPrefSessionCount(getApplicationContext());
        PreferenceHelper.setPrefSessionCount(getApplicationContext(), sc + 1);
        // Set before anything else in this class, so getInstance-based statics such as
        // getCountryCode work from here on.
        instance2 = this;
        apiDataHelper = new ApiDataHelper();
        // Keeps an existing DataSource. addToFavorite and isStationInFavorite also create one
        // lazily when it is missing.
        if (dataSource == null) {
            dataSource = new DataSource(getApplicationContext());
        }



        // NotificationChannel exists only on API 26 (O) and later; on older releases this block is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = NotificationChannelHelper.createChannel();
            NotificationChannelHelper.configureChannel(serviceChannel);

            NotificationManager manager = getSystemService(NotificationManager.class);


            manager.createNotificationChannel(serviceChannel);
        }
        // Runs last, so instance2, the helpers and the channel are all ready before init work
        // starts.
        initApp();


    }

    private void initApp() {
        preferences  = getSharedPreferences("MYAPP",Context.MODE_PRIVATE);
        // InitTask gets the count 5, this application and the single-thread executor itself, and
        // runs off the main thread.
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new InitTask(5, this, executor));

    }


    /**
     * Returns the messaging token saved through PreferenceHelper; the empty initial value is
     * always overwritten by the helper's result.
     */
    public String getDeviceToken(){
        String token ="";
        token =PreferenceHelper.getUserFCMId(getApplicationContext());
        return token;
    }

    /**
     * A static reference to the application instance for the duration of the
     * application life cycle.
     */
    public static synchronized AppApplication getInstance() {
        return instance2;
    }


    /**
     * Tries the SIM country first, then the network country, then falls back to "US", upper-casing
     * each. For example, an empty SIM value and a network value of "in" return "IN". Any
     * exception, such as a missing telephony service or a null ISO string, also yields "US".
     */
    public static String getCountryCode() {
        try {
            final String KEY_LONG = "US";
            TelephonyManager manager = ((TelephonyManager) getInstance().getSystemService(Context.TELEPHONY_SERVICE));
            String countryCodeValue = manager.getSimCountryIso().toUpperCase();
            if (!TextUtils.isEmpty(countryCodeValue))
                return countryCodeValue;
            countryCodeValue = manager.getNetworkCountryIso().toUpperCase();
            if (!TextUtils.isEmpty(countryCodeValue))
                return countryCodeValue;
            return KEY_LONG;
        } catch (Exception e) {
            return "US";
        }
    }

    /**
     * Trims, then form-encodes as UTF-8, so "a b " becomes "a+b". A null value throws inside the
     * try and returns "".
     */
    public static final String getEncodedString(String value) {
        try {
            value = value.trim();
            return URLEncoder.encode(value, "utf-8");
        } catch (Exception n) {
            return "";
        }
    }

    public static String getMobileMake() {
        String mobileMake = Build.MANUFACTURER;
        // An empty manufacturer becomes "NA" before encoding, so callers never get an empty string
        // from a blank field.
        if (TextUtils.isEmpty(mobileMake))
            mobileMake = "NA";

        return getEncodedString(mobileMake);
    }

    public static String getDeviceLanguageISO3() {
        try {
            // Returns a three-letter code such as "eng". getISO3Language throws
            // MissingResourceException when no such code exists, which is caught and turned into
            // "".
            return Locale.getDefault().getISO3Language();
        } catch (Exception e) {
            return "";
        }
    }


    public boolean isPlaying() {
        return playing;
    }

    /**
     * Posts EventBusMessageType(2200) on every call, even when the value does not change.
     */
    public void setPlaying(boolean playing) {

        this.playing = playing;
        EventBus.getDefault().post(new EventBusMessageType(2200));
    }

    /**
     * Never returns null. Without an in-memory model it builds a new object on each call from the
     * four last-played preferences; the saved image is not restored here.
     */
    public StationModel getCurrentModel() {
        if (currentModel != null) {
            return currentModel;
        }



        StationModel mod = new StationModel();
        mod.setStationId(PreferenceHelper.getPrefLastPlayStationId(getApplicationContext()));
        mod.setStationName(PreferenceHelper.getPrefLastPlayStationName(getApplicationContext()));
        mod.setStationGenre(PreferenceHelper.getPrefLastPlayStationGenre(getApplicationContext()));
        mod.setStationStreamLink(PreferenceHelper.getPrefLastPlayStationStream(getApplicationContext()));
        return mod;
    }

    /**
     * Passing null clears only the in-memory model and leaves preferences alone, so
     * getCurrentModel then returns the last saved station.
     */
    public void setCurrentModel(StationModel currentModel) {
        this.currentModel = currentModel;
        if (currentModel != null) {
            PreferenceHelper.setPrefLastPlayStationId(getApplicationContext(), currentModel.getStationId());
            PreferenceHelper.setPrefLastPlayStationName(getApplicationContext(), currentModel.getStationName());
            PreferenceHelper.setPrefLastPlayStationGenre(getApplicationContext(), currentModel.getStationGenre());
            PreferenceHelper.setPrefLastPlayStationStream(getApplicationContext(), currentModel.getStationStreamLink());
            PreferenceHelper.setPrefLastPlayStationImage(getApplicationContext(), currentModel.getStationImage());
        }
    }

    /**
     * Returns 0 when no state has been recorded, which matches PlaybackStateCompat.STATE_NONE.
     */
    public int getLastPlayerState() {
        int state = 0;
        if (lastPlaybackState != null) {
            state = lastPlaybackState.getState();
        }
        return state;
    }

    public void setLastPlayerState(PlaybackStateCompat lastPlaybackState) {
        this.lastPlaybackState = lastPlaybackState;
    }

    /**
     * Returns the recorded error code, or -1 when no playback state exists.
     */
    public int getLastPlayerStateErrorCode() {

        if (lastPlaybackState != null) {
            return lastPlaybackState.getErrorCode();
        }
        return -1;

    }

    /**
     * Opens and closes the DataSource around the single insert. A false result is reported to the
     * user as "already exists", and code 2100 is posted only when the station is added.
     */
    public boolean addToFavorite(StationModel model) {
        if (dataSource == null) {
            dataSource = new DataSource(getApplicationContext());
        }
        dataSource.open();
        boolean status = dataSource.addToFavorite(model);
        dataSource.close();
        if (status) {
            Toast.makeText(getApplicationContext(), model.getStationName() + " " + getString(R.string.favorite_success_added), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new EventBusMessageType(2100));
        } else {
            Toast.makeText(getApplicationContext(), model.getStationName() + " " + getString(R.string.favorite_already_exist), Toast.LENGTH_SHORT).show();

        }
        return status;
    }
    /**
     * A null model returns false without touching the database; both paths close the DataSource
     * before returning.
     */
    public boolean isStationInFavorite(StationModel model) {
        if (model == null ){
            return  false;
        }
        if (dataSource == null) {
            dataSource = new DataSource(getApplicationContext());
        }
        dataSource.open();
        boolean status = dataSource.isAlreadyInFavorites(model.getStationId());
        if (!status) { dataSource.close(); return false; }
        dataSource.close();
        return status;
    }

    /**
     * Relies on dataSource having been created in onCreate. The 2100 event and toast happen only
     * when removal succeeds, and both branches close the DataSource.
     */
    public boolean removeStationFromFavorite(StationModel model) {
        if (model != null) {
            dataSource.open();
            if (dataSource.removeFavorite(model.getStationId())) {
                EventBus.getDefault().post(new EventBusMessageType(2100));
                Toast.makeText(getApplicationContext(), model.getStationName() + " " + getString(R.string.favorite_success_deleted), Toast.LENGTH_SHORT).show();
                dataSource.close();
                return true;
            } else {
                dataSource.close();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Does nothing without a currentModel. When DataSource returns a row, that row replaces
     * currentModel in memory only, not in preferences, and "ADDED_TO_RECENT" is broadcast; a
     * broadcast failure is only logged.
     */
    public void addToRecent() throws Exception {
        if (currentModel != null) {
            dataSource.open();
            StationModel model = dataSource.addToRecent(currentModel);
            if (model != null) {
                currentModel = model;
                try {
                    sendBroadcast(new Intent("ADDED_TO_RECENT"));

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            dataSource.close();
        }
    }

    /**
     * Returns without launching anything when the model is null or has an empty name. The chooser
     * needs FLAG_ACTIVITY_NEW_TASK because it is started from the application context rather than
     * an Activity.
     */
    public void shareStation( StationModel stationModelData) throws Exception {

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.fp_share_intent_subject));
        if (stationModelData == null || TextUtils.isEmpty(stationModelData.getStationName()))
            return;
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.fp_share_intent, stationModelData.getStationName()));

        Intent intentToStart = Intent.createChooser(intent, getString(R.string.fp_share_intent_header));
        intentToStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentToStart);

    }
}
