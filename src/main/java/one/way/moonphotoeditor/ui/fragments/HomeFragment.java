/*
 * Home screen activity that sends taps on its tiles to FavouriteClickListener, with a different
 * code for each tile. It shows a native ad in its container on every resume and keeps an AppLovin
 * MAX interstitial loaded. The interstitial is kept in a static field so the static
 * onShowAdClicked can show it. It is reloaded after it is hidden or fails to display, and failed
 * loads are retried with a growing delay. Paid ad revenue is forwarded to Adjust, and each ad
 * callback records its own name in callbackLog. After media updates are registered, the station
 * logo spins while playback runs.
 */
package one.way.moonphotoeditor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import tasks.AdRetryRunnable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listeners.FavouriteClickListener;
import listeners.HomeMenuClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.MyAdsManager;
import one.way.moonphotoeditor.PihuFMRadioEnds;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.interfaces.OnMediaUpdate;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.helper.ImageHelper;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.activities.NewPlayerActivity;

public class HomeFragment extends MediaBaseActivity implements OnMediaUpdate, MaxAdListener, MaxAdRevenueListener {

    public static final String ACT_COUNTRY_MODEL = "country_station_country_name";
    /**
     * Static so the static onShowAdClicked can reach it. Each onCreate replaces it with a new
     * instance bound to that activity.
     */
    public static MaxInterstitialAd interstitialAd;
    public LinearLayout fmRadioCountryLayout, favoriteLayout, genreLayout, languageLayout, musicPlayerLayout, famousCountryLayout,explorerMoreLayout;
    public ImageView searchButton;
    public List<Object> mStationDataList;
    /**
     * True while the logo's endless rotation runs. It keeps setPlayerActionButton from restarting
     * the animation on every metadata update.
     */
    public boolean isRotating;
    /**
     * Each ad callback appends its own method name, so the list holds the callbacks in the order
     * they fired.
     */
    public final ArrayList callbackLog = new ArrayList();
    /**
     * Number of load failures in a row. It is reset to 0 by a successful load and used as the
     * exponent of the retry delay.
     */
    public int adRetryCount;


    public static void onShowAdClicked() {
        // Check if ad is ready
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    public void logAnonymousCallback() {
        // Frame 0 is this method and frame 1 its caller, so index 2 names the caller of whoever
        // called logAnonymousCallback.
        String callbackInitiator = new Throwable().getStackTrace()[2].getMethodName();
        callbackLog.add(callbackInitiator);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one onBackPressed uses. When that screen returns RESULT_OK, this
        // screen passes RESULT_OK on to its own caller and closes.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }
    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        logCallback();
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        logCallback();
        // Starts a new load right away so an ad can be ready for the next show.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        logCallback();
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        logCallback();
        // A shown ad cannot be shown again, so the next one is loaded as soon as this one closes.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        logCallback();
        adRetryCount++;
        // The delay is 2 raised to the failure count, in seconds, with the exponent capped at 6.
        // The first failure waits 2 s, the third 8 s, and the sixth and later ones 64 s each.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, adRetryCount ) ) );
        // The no-argument Handler posts to the Looper of the current thread. The AdRetryRunnable
        // gets this activity and code 24 and runs after the delay.
        new Handler().postDelayed( new AdRetryRunnable(this, 24), delayMillis );
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        logCallback();
        // Resetting here makes the next failure start again from a 2 s delay.
        adRetryCount = 0;
    }
    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        logCallback();
        // Builds an Adjust revenue record from the mediation source string, the revenue in US
        // dollars, and the network, ad unit and placement that served the ad.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(ad.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }
    public void logCallback() {
        // Index 1 is the direct caller, so each ad callback logs its own name, such as onAdHidden.
        String callbackInitiator = new Throwable().getStackTrace()[1].getMethodName();
        callbackLog.add(callbackInitiator);
    }
    @Override
    public void onBackPressed() {
        // Back does not close this screen directly. It opens PihuFMRadioEnds with request code 3,
        // and onActivityResult finishes only when that screen reports RESULT_OK.
        Intent aIntent = new Intent(HomeFragment.this, PihuFMRadioEnds.class);
        startActivityForResult(aIntent,3);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The listener and revenue listener are set before loadAd, so the outcome of the first
        // load reaches onAdLoaded or onAdLoadFailed.
        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
        interstitialAd.setListener( this );
        interstitialAd.setRevenueListener( this );
        interstitialAd.loadAd();
        ImageView iv_privacy = (ImageView) findViewById(R.id.iv_privacy);
        iv_privacy.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 2));
        fmRadioCountryLayout = findViewById(R.id.fm_radio_country);
        favoriteLayout = findViewById(R.id.llfavorite);
        searchButton = findViewById(R.id.llsearch);
        explorerMoreLayout = findViewById(R.id.explorermore);
        genreLayout = findViewById(R.id.ll_genre);
        languageLayout = findViewById(R.id.ll_language);
        musicPlayerLayout = findViewById(R.id.musicplayer);
        famousCountryLayout = findViewById(R.id.famous_country);
        mStationDataList = new ArrayList<>();
        // Tile codes are 2 for the privacy icon, 3 to 9 and 0 for these layouts, and 1 for the
        // station logo set in setPlayerActionButton.
        fmRadioCountryLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 3));
        genreLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 4));
        languageLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 5));
        musicPlayerLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 6));
        favoriteLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 7));
        famousCountryLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 8));
        searchButton.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 9));
        explorerMoreLayout.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 0));
    }
    @Override
    public void onDestroy() {
        // Ad teardown runs before super.onDestroy.
        MyAdsManager.destroyedAppLoving();
        super.onDestroy();

    }
    @Override
    public void onMetadataUpdate(MediaMetadataCompat metadata) {
        // Each metadata change refreshes the logo image and whether it spins.
        setPlayerActionButton();
    }

    @Override
    public void onPlaybackStateUpdate(PlaybackStateCompat state) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newest intent instead of the one that first
        // started the activity.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a native ad load is requested each time the screen comes back
        // to the front.
        MyAdsManager.loadNativeAppLoving(HomeFragment.this, (LinearLayout) findViewById(R.id.ll_ad_container));
        try {
            // Registers this activity for onMetadataUpdate and onPlaybackStateUpdate. If that
            // throws, the error is printed and the screen carries on without updates.
            setPlayerUpdateListener(HomeFragment.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onSearchedItemChildClicked(View view, int position) {
        // Guards against NO_POSITION, an index past the end, and entries that are not stations
        // before casting.
        if (position != -1 && mStationDataList.size() > position && mStationDataList.get(position) instanceof StationModel) {
            final StationModel stationModel = (StationModel) mStationDataList.get(position);
            if (null != stationModel) {
                if (!HomeFragment.this.isFinishing()) {
                    PopupMenu mPopupMenu = new PopupMenu(HomeFragment.this, view);
                    mPopupMenu.inflate(R.menu.stations_drop_down_menu);
                    mPopupMenu.setOnMenuItemClickListener(new HomeMenuClickListener(stationModel));
                    mPopupMenu.show();
                }
            }
        }
    }
    public void onSearchedItemClicked(View view, int position) {
        if (mStationDataList.get(position) instanceof StationModel) {
            final StationModel model = (StationModel) mStationDataList.get(position);
            try {
                if (!NetworkAPIHandler.isNetworkAvailable(HomeFragment.this)) {
                    Toast.makeText(HomeFragment.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                } else {
                    if (isMediaControllerConnected()) {
                        // Same order as the search screen: pause a running stream, set the model,
                        // position and playlist, then play and open the player.
                        if (isPlaying()) {
                            MediaControllerCompat.getMediaController(HomeFragment.this).getTransportControls().pause();
                        }
                        AppApplication.getInstance().setCurrentModel(model);
                        MediaDataHelper.getInstance().setCurrentPosition(position);
                        MediaDataHelper.getInstance().setCurrentPlaylist(mStationDataList, position);
                        MediaControllerCompat.getMediaController(HomeFragment.this).getTransportControls().play();
                        Intent aIntent = new Intent(HomeFragment.this, NewPlayerActivity.class);
                        startActivity(aIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setPlayerActionButton() {
        StationModel model = AppApplication.getInstance().getCurrentModel();
        final ImageView logo = (ImageView) findViewById(R.id.id_station_play_iv);
        // The logo image is replaced only when the current station has a non-empty image string;
        // icon_fm is the fallback drawable passed to ImageHelper.
        if (!TextUtils.isEmpty(model.getStationImage())) {
            ImageHelper.getInstance().displayImage(model.getStationImage(), R.drawable.icon_fm, logo);
        }
        // Of the four cases, playing while not spinning starts the spin and stopped while spinning
        // stops it; the other two leave it alone. The application-wide playing flag changes only
        // on those two transitions.
        if (isPlaying() && !isRotating) {
            // Turns 360 degrees around the view's own centre (pivot 0.5, 0.5) every 5000 ms at a
            // constant speed. A repeat count of -1 is Animation.INFINITE.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(5000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(-1);
            logo.startAnimation(animation);
            isRotating = true;
            AppApplication.getInstance().setPlaying(true);
        } else if (!isPlaying() && isRotating) {
            isRotating = false;
            AppApplication.getInstance().setPlaying(false);
            logo.clearAnimation();
        }

        // A new listener with code 1 is set on every call.
        logo.setOnClickListener(new FavouriteClickListener(HomeFragment.this, 1));
    }
}
