/*
 * Drives the full player screen: the current station from AppApplication, a banner ad, a
 * STREAM_MUSIC volume bar, a two-page tab pager inside a bottom sheet, and the play, favorite,
 * share, timer and equalizer controls. Playback reaches the screen through onPlaybackStateUpdate,
 * which switches on the state passed in, and onMetadataUpdate, which switches on AppApplication's
 * last stored state and error code. onStart and onResume call setPlayerUpdateListener(this) to
 * push the current state again. The EventBus subscription lasts from onStart to onStop, and an
 * event of type 2100 redraws the station info.
 */
package one.way.moonphotoeditor.ui.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import seekbar.VolumeSeekListener;

import java.util.ArrayList;
import java.util.List;

import listeners.TabConfigurator;
import listeners.PlayFabClickListener;
import listeners.IndexedClickListener;
import listeners.EqualizerClickListener;
import listeners.BottomSheetListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.media.interfaces.OnMediaUpdate;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.fragments.PlaylistStationsFragment;
import one.way.moonphotoeditor.ui.fragments.RecentListFragment;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewPlayerActivity extends MediaBaseActivity implements OnMediaUpdate {

    public AudioManager audioManager;
    public TextView stationNameText;
    public TextView genreText;
    public TextView metadataText;
    public ImageView stationIcon;
    public FloatingActionButton playActionFab;
    public ImageButton equalizerButton;
    public ImageView volumeButton;
    public SeekBar volumeSeekBar;
    public ImageView favoriteButton;
    public ImageView visualizerImage;
    public LinearLayout secondFavoriteButton;
    public LinearLayout sharebtn;
    public LinearLayout sleep_timer_btn;
    public CardView mStationImage_cv;
    /**
     * Holds the STREAM_MUSIC volume read in onCreate; nothing here changes it afterwards.
     */
    public int lastVolume = 0;
    public MaxAdView adView;
    public DataSource dataSource;
    /**
     * Page order here is tab order: position 0 is the playlist fragment and position 1 the recent
     * list.
     */
    public List<Fragment> mFragmentList;
    public BottomSheetBehavior bottomSheetBehavior;
    public ConstraintLayout bottomSheetLayout;
    public CategoryPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        adView = new MaxAdView("YOUR_AD_UNIT_ID", this);
        // The value is a dp height, 90 on tablets and 50 otherwise, which the next line converts
        // to pixels for the banner.
        int widthPixels = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
        int heightPixels = AppLovinSdkUtils.dpToPx(this, widthPixels);
        adView.setBackgroundColor(Color.BLACK);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPixels));
        LinearLayout adFrame = findViewById(R.id.ll_ad_container);
        adFrame.addView(adView);
        // Load the advertisement
        adView.loadAd();
        // A DataSource is created only when none is set yet.
        if (dataSource == null) {
            dataSource = new DataSource(this);
        }
        stationNameText = findViewById(R.id.station_name_tv);
        genreText = findViewById(R.id.station_genre_tv);
        metadataText = findViewById(R.id.station_metadata_tv);
        mStationImage_cv = findViewById(R.id.id_station_image_cv);
        visualizerImage = findViewById(R.id.visualizer_iv);
        stationIcon = findViewById(R.id.station_icon_iv);
        favoriteButton = findViewById(R.id.full_player_favorite_button);
        secondFavoriteButton = findViewById(R.id.full_player_favorite_button1);
        sleep_timer_btn = findViewById(R.id.sleep_timer_button);
        sharebtn = findViewById(R.id.full_player_share_button);
        equalizerButton = findViewById(R.id.full_player_equalizer_button);
        playActionFab = findViewById(R.id.play_action_fab);
        volumeButton = findViewById(R.id.full_player_volume_button);
        volumeSeekBar = findViewById(R.id.full_player_volume_seekbar);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The seek bar runs from 0 to the stream maximum, so its progress is the raw stream volume
        // with no scaling.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(lastVolume);
        // The seek bar listener is attached after the initial progress is set.
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));

        resetVolumeButtonImage();
        // The list must be filled before the pager adapter is set, because the adapter reads its
        // size and items straight from it.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new PlaylistStationsFragment());
        mFragmentList.add(new RecentListFragment());

        bottomSheetLayout = (ConstraintLayout) findViewById(R.id.layoutBottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

        pagerAdapter = new CategoryPagerAdapter(this);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this)).attach();

        playActionFab.setOnClickListener(new PlayFabClickListener(this));
        // Each IndexedClickListener gets its own index from 0 to 4, so one listener type serves
        // the two favorite buttons, share, the sleep timer and the arrow.
        favoriteButton.setOnClickListener(new IndexedClickListener(this, 0));
        secondFavoriteButton.setOnClickListener(new IndexedClickListener(this, 1));
        sharebtn.setOnClickListener(new IndexedClickListener(this, 2));
        sleep_timer_btn.setOnClickListener(new IndexedClickListener(this, 3));
        equalizerButton.setOnClickListener(new EqualizerClickListener(this));

        findViewById(R.id.id_arrow_down_iv).setOnClickListener(new IndexedClickListener(this, 4));
        // Runs after every view is looked up, because updateStationInfo writes into those views.
        updateStationInfo();
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetListener());
    }

    /**
     * Reads the current station from AppApplication and does nothing when there is none. Any
     * exception is printed and swallowed, so a failed view update leaves the screen partly
     * updated.
     */
    public final void updateStationInfo() {
        try {
            StationModel stationModel = AppApplication.getInstance().getCurrentModel();
            if (stationModel != null) {
                stationNameText.setText(stationModel.getStationName());
                Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                // An empty genre leaves the previous genre text in place.
                if (!TextUtils.isEmpty(stationModel.getStationGenre())) {
                    genreText.setText(stationModel.getStationGenre());
                }
                if (TextUtils.isEmpty(stationModel.getStationImage())){
                    stationIcon.setImageResource(R.drawable.icon_fm);
                }
                // Every branch sets icon_fm, so the station icon is icon_fm whatever the image or
                // finishing state.
                if (!this.isFinishing()) {
                    stationIcon.setImageResource(R.drawable.icon_fm);
                } else {
                    stationIcon.setImageResource(R.drawable.icon_fm);
                }

                // The heart shows filled or outline depending on whether AppApplication has the
                // station in favorites.
                if (AppApplication.getInstance().isStationInFavorite(stationModel)) {
                    favoriteButton.setImageResource(R.drawable.ic_heart_filled_24dp);
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves the instances already in mFragmentList instead of new ones, so the page count always
     * equals the list size, which is two.
     */
    public class CategoryPagerAdapter extends FragmentStateAdapter {

        public CategoryPagerAdapter(@NonNull FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is checked, so a drag that starts inside the sheet does not collapse
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                Rect outRect = new Rect();
                bottomSheetLayout.getGlobalVisibleRect(outRect);

                // A press outside the expanded sheet's visible rectangle collapses it. The event
                // still goes to super, so the view under the touch also receives it.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType messageType) {
        // Every event type other than 2100 is ignored.
        switch (messageType.getEventType()) {
            case 2100:
                updateStationInfo();
                break;

            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("all")
    public boolean onKeyDown(int keycode, KeyEvent event) {
        switch (keycode) {
            // Mute only refreshes the icon, while the up and down keys also set the seek bar to
            // the stream's current volume. Returning super keeps the system's own key handling.
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                resetVolumeButtonImage();
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                resetVolumeButtonImage();
                break;
        }
        return super.onKeyDown(keycode, event);
    }

    /**
     * Returns at once while finishing. The branch comes from the stored state, not from the
     * metadata, so a correct label depends on the state being stored before this call.
     * updateStationInfo runs for every state, but states with no case here, such as BUFFERING,
     * change nothing else.
     */
    @Override
    public void onMetadataUpdate(MediaMetadataCompat metadataCompat) {
        if (this.isFinishing()) return;
        int state = AppApplication.getInstance().getLastPlayerState();
        int errorCode = AppApplication.getInstance().getLastPlayerStateErrorCode();
        updateStationInfo();
        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
                try {
                    AppApplication.getInstance().setPlaying(false);
                    metadataText.setText(getString(R.string.notification_stopped));
                    Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                AppApplication.getInstance().setPlaying(false);
                Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                // Error codes 1232 and 1231 choose their own strings, and any other code shows the
                // stopped text.
                if (errorCode == 1232) {
                    metadataText.setText(getString(R.string.notification_not_available));
                } else if (errorCode == 1231) {
                    metadataText.setText(getString(R.string.auto_internet_connectivity_error_message));
                } else {
                    metadataText.setText(getString(R.string.notification_stopped));
                }
                break;

            case PlaybackStateCompat.STATE_CONNECTING:
                metadataText.setText(getString(R.string.notification_connecting));
                AppApplication.getInstance().setPlaying(false);
                Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                break;

            case PlaybackStateCompat.STATE_PLAYING:
                AppApplication.getInstance().setPlaying(true);
                // Null metadata leaves the text and visualizer as they were, although the playing
                // flag is still set.
                if (metadataCompat != null) {
                    // The artist is shown when that key exists; otherwise the display subtitle is
                    // shown.
                    if (metadataCompat.containsKey(MediaMetadataCompat.METADATA_KEY_ARTIST)) {
                        metadataText.setText(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
                    } else {
                        metadataText.setText(metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
                    }
                    // The view is selected because marquee scrolling runs only on a selected view.
                    metadataText.setSelected(true);
                    metadataText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    Glide.with(this).load(R.raw.equalizer2).into(visualizerImage);
                }
                break;
        }
    }

    @Override
    public void onPlaybackStateUpdate(PlaybackStateCompat state) {
        // A null state, STATE_NONE or a finishing activity is ignored, which includes the NONE
        // state built for stopped sessions.
        if (!this.isFinishing() && state != null && state.getState() != PlaybackStateCompat.STATE_NONE) {
            int errorCode = state.getErrorCode();
            // Only CONNECTING refreshes the heart, so a station change shows its favorite status
            // as soon as it starts connecting.
            if (state.getState() == PlaybackStateCompat.STATE_CONNECTING) {
                StationModel stationModel = AppApplication.getInstance().getCurrentModel();
                if (stationModel != null) {
                    if (AppApplication.getInstance().isStationInFavorite(stationModel)) {
                        favoriteButton.setImageResource(R.drawable.ic_heart_filled_24dp);
                    } else {
                        favoriteButton.setImageResource(R.drawable.ic_heart_outline_grey600_24dp);
                    }
                }
            }

            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                    try {
                        AppApplication.getInstance().setPlaying(false);
                        metadataText.setVisibility(View.VISIBLE);
                        Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                        playActionFab.setImageResource(R.drawable.ic_play_white_48dp);
                        if (errorCode == 1232) {
                            metadataText.setText(getString(R.string.notification_not_available));
                        } else if (errorCode == 1231) {
                            metadataText.setText(getString(R.string.auto_internet_connectivity_error_message));
                        } else {
                            metadataText.setText(getString(R.string.notification_stopped));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_ERROR:
                    AppApplication.getInstance().setPlaying(false);
                    playActionFab.setImageResource(R.drawable.ic_play_white_48dp);
                    playActionFab.setSelected(false);
                    if (errorCode == 1232) {
                        metadataText.setText(getString(R.string.notification_not_available));
                    } else if (errorCode == 1231) {
                        metadataText.setText(getString(R.string.auto_internet_connectivity_error_message));
                    } else {
                        metadataText.setText(getString(R.string.notification_stopped));
                    }
                    Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                    break;

                // CONNECTING falls through to BUFFERING, so setPlaying(false) is overridden by
                // setPlaying(true) and the stop icon is shown; the net result is playing with a
                // static visualizer.
                case PlaybackStateCompat.STATE_CONNECTING:
                    stationIcon.setImageResource(R.drawable.icon_fm);
                    AppApplication.getInstance().setPlaying(false);
                    Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                    // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    playActionFab.setImageResource(R.drawable.ic_stop_grey600_24dp);
                    AppApplication.getInstance().setPlaying(true);
                    Glide.with(this).load(R.drawable.visaulizer).into(visualizerImage);
                    break;

                // Only PLAYING loads the animated equalizer image.
                case PlaybackStateCompat.STATE_PLAYING:
                    Glide.with(this).load(R.raw.equalizer2).into(visualizerImage);
                    playActionFab.setImageResource(R.drawable.ic_stop_grey600_24dp);
                    AppApplication.getInstance().setPlaying(true);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the push on each resume, so state changes missed while paused are shown again.
        setPlayerUpdateListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        setPlayerUpdateListener(this);
        // Registered in onStart and unregistered in onStop, so bus events arrive only while the
        // screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Zero volume shows speakerlow, and a volume below half of max shows speakerx. At half or
     * above the icon is not changed. For example, with max 15 the half is 15/2 = 7 in integer
     * math, so 6 shows speakerx and 7 keeps the earlier icon.
     */
    public void resetVolumeButtonImage() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume == 0) {
            volumeButton.setImageResource(R.drawable.speakerlow);
        } else if (maxVolume / 2 > currentVolume) {
            volumeButton.setImageResource(R.drawable.speakerx);
        }
    }

}
