/*
 * The home screen of the radio part of the app: a set of tiles that open other screens, a slowly
 * drifting background, and the last-played station's image, which spins while audio plays.
 * onCreate builds an AdController. On API 33 and above it also gives the controller an AdManager
 * with result, denied, rationale and settings handlers; requestNotificationPermission later uses
 * that manager to call request() when the permission is missing. Most tiles pause the local
 * MusicService player before opening their screen, while the local-music tile sends a stop
 * broadcast instead. onResume may hide the ivstopradio button and registers this activity through
 * setPlayerUpdateListener. The MediaCallback methods here keep the image and its spin in step with
 * playback.
 */
package one.way.moonphotoeditor.FMRadioAppData.Fragments;

import app.radio.model.StationInfo;
import app.stations.ui.BaseActivity;
import app.radio2.ImageLoader;

import ads.AdCallbackHolder;
import ads.AdDismissCallback;
import ads.AdManager;
import ads.AdUtils;

import config.AdConfig;

import callbacks.EmptyCallback;
import handlers.CallbackAdapter;
import wrappers.CallbackWrapper;

import helpers.AdCallback;
import helpers.AdController;

import permissions.NotificationPermissionListener;
import media.MediaCallback;

import ui.OpenPlayerClickListener;
import ui.RateUsClickListener;
import ui.SettingsClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.ExploreActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.FamouseCountry;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;

public class HomeFragment extends BaseActivity implements NotificationPermissionListener, MediaCallback {
    public static final int NONE = 0;
    /**
     * Built in onCreate; its manager is set only on API 33 and above, so below that it stays null.
     */
    public AdController adController;
    public ImageView imageView;
    /**
     * Tracks whether the spin animation is running, so it is started only once and cleared only
     * once as playback changes.
     */
    public boolean isRotating = false;
    public ImageView ivstopradio;

    @Override
    public final void requestNotificationPermission() {
        // Below API 33 the whole method does nothing. On 33 and above: with a null manager only
        // the callback is replaced; with a manager that lacks the permission the callback is
        // replaced and request() is called; with the permission already held nothing happens.
        AdController controller = this.adController;
        int sdkInt = Build.VERSION.SDK_INT;
        // Runtime notification permission only exists on API 33+
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            AdManager manager = controller.manager;
            if ((manager == null || !AdUtils.hasPermission(manager.activity, manager.permission)) && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                AdController controller1 = this.adController;
                // The controller's callback is set to an EmptyCallback before any request is made.
                controller1.callback = new EmptyCallback();
                AdManager manager1 = controller1.manager;
                if (manager1 != null && sdkInt >= Build.VERSION_CODES.TIRAMISU && (manager1 == null || !AdUtils.hasPermission(manager1.activity, manager1.permission))) {
                    manager1.request();
                }
            }
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        // The image always comes from the app-wide last-played station, not from the metadata
        // passed in.
        StationInfo stationInfo = App.getInstance().getLastPlayedStation();
        ImageView imageView = findViewById(R.id.iv_Image);
        // With an empty image link the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(stationInfo.getStationImage())) {
            ImageLoader.getInstance().displayImage(stationInfo.getStationImage(), R.drawable.image_placeholder, imageView);
        }
        // The isRotating check stops the spin from being restarted on every metadata change, which
        // would snap it back to 0 degrees each time.
        if (isPlaying() && !this.isRotating) {
            // 0.5/0.5 of the view's own size spins it around its centre: one turn per 5000 ms,
            // linear, repeating forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(5000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            imageView.startAnimation(rotateAnimation);
            this.isRotating = true;
            App.getInstance().getClass();
            // postRadioStartEvent is static and is posted on both transitions, when the spin
            // starts and when it stops.
            App.postRadioStartEvent();
        } else if (!isPlaying() && this.isRotating) {
            this.isRotating = false;
            App.getInstance().getClass();
            App.postRadioStartEvent();
            imageView.clearAnimation();
        }
        // The click listener is attached again on every metadata change, so it exists only after
        // the first change arrives.
        imageView.setOnClickListener(new OpenPlayerClickListener(this));
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {

    }






    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_fragment);
        findViewById(R.id.iv_setting).setOnClickListener(new SettingsClickListener(this, 0));
        this.ivstopradio = findViewById(R.id.ivstopradio);
        this.ivstopradio.setOnClickListener(new RateUsClickListener(this, 0));
        AdController controller = new AdController();
        // Without this block adController.manager stays null, which makes
        // requestNotificationPermission a no-op below API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AdManager manager = new AdManager(this);
            AdCallback adCallback = new AdCallback(controller);
            // The result handler wraps an AdCallback built around the same controller, so the
            // outcome of the request is delivered back to it.
            manager.resultHandler = new CallbackAdapter(adCallback, 1);
            EmptyCallback deniedCallback = new EmptyCallback();
            manager.deniedHandler = new CallbackWrapper(deniedCallback);
            AdConfig adConfig = new AdConfig();
            manager.rationaleHandler = new AdCallbackHolder(adConfig, 0);
            EmptyCallback settingsCallback = new EmptyCallback();
            manager.settingsHandler = new AdDismissCallback(settingsCallback, 0);
            controller.manager = manager;
        }
        this.adController = controller;
        ScrollView scrollview = findViewById(R.id.scrollview_fragment_home);
        // Asks the ScrollView's parents not to intercept touch events.
        scrollview.requestDisallowInterceptTouchEvent(true);
        this.imageView = findViewById(R.id.iv_background);
        // X has zero offsets, so there is no horizontal move. Y moves from 0 to -0.7 of the
        // parent's height: a 1000 px parent slides up 700 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.7f);
        // Each pass lasts 20000 ms. With REVERSE below, the trip up takes 20 s and the return
        // another 20 s, so a full round trip takes 40 s.
        translateAnimation.setDuration(20000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        // Each cycle reverses, so the background drifts up and back every 20 s, forever.
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // setAnimation only attaches the animation; with no start time set, it begins on the
        // view's first drawn frame.
        this.imageView.setAnimation(translateAnimation);


        RelativeLayout llCountries = findViewById(R.id.ll_countries);
        LinearLayout llFav = findViewById(R.id.ll_fav);
        LinearLayout llSearch = findViewById(R.id.llSearch);
        LinearLayout llExplore = findViewById(R.id.llExplore);
        LinearLayout llGenres = findViewById(R.id.ll_Genres);
        LinearLayout ll_Languages = findViewById(R.id.ll_Languages);
        LinearLayout ll_Local_Music = findViewById(R.id.ll_localmusic);
        RelativeLayout llFamouse = findViewById(R.id.ll_Famous);
        final ArrayList playlist = new ArrayList();
        llCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // MusicService.mediaPlayer is static and null when no local track is loaded.
                    // If pause throws, for example in a state where pausing is not allowed, the
                    // error is printed and the screen still opens.
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent_countries = new Intent(HomeFragment.this, CountriesActivity.class);
                startActivity(intent_countries);

            }
        });

        llGenres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent_genres = new Intent(HomeFragment.this, GenresActivity.class);
                startActivity(intent_genres);
            }
        });

        ll_Languages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent_languages = new Intent(HomeFragment.this, LanguagesActivity.class);
                startActivity(intent_languages);
            }
        });

        ll_Local_Music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile stops local music with a broadcast instead of pausing mediaPlayer
                // directly. setPackage limits delivery to receivers in this app's own package.
                Intent stopmusic = new Intent("one.way.moonphotoeditor.ACTION_STOP");
                stopmusic.setPackage(App.getInstance().getPackageName());
                App.getInstance().sendBroadcast(stopmusic);

                Intent musichome = new Intent(HomeFragment.this, MusicHomeActivity.class);
                startActivity(musichome);

            }
        });
        llFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens the favourites list; that screen reloads itself on its own bus events.
                Intent intent_favourites = new Intent(HomeFragment.this, FavoritesListFragment.class);
                startActivity(intent_favourites);
            }
        });

        llFamouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent_favourites = new Intent(HomeFragment.this, FamouseCountry.class);
                startActivity(intent_favourites);
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens the typed search screen, not the fixed-word search screen.
                Intent intent_searh = new Intent(HomeFragment.this, SearchFragment.class);
                startActivity(intent_searh);


            }
        });
        llExplore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    if (MusicService.mediaPlayer != null) {
                        MusicService.mediaPlayer.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent_explore = new Intent(HomeFragment.this, ExploreActivity.class);
                startActivity(intent_explore);

            }
        });


    }


    @Override
    public final void onResume() {
        super.onResume();
        // When this chained call returns true, the ivstopradio button, whose listener is a
        // RateUsClickListener, is hidden; otherwise its visibility is left unchanged.
        if (com.zipoapps.premiumhelper.PremiumHelper.a_2.a().e_3.h()) {


            this.ivstopradio.setVisibility(View.GONE);

        }
        try {
            // The listener is set on every resume. Any exception is printed so that onResume still
            // completes.
            setPlayerUpdateListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
