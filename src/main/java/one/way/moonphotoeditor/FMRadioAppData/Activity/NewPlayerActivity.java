/*
 * Keeps the player screen in step with the station App reports as last played: its name, genre,
 * image, heart icon, status text and background. The two media callbacks map each playback state
 * to status strings and play/pause icons, and write that state back into App. An EventBus
 * subscription, held from onStart to onStop, refreshes the station fields on one event code. The
 * seek bar and the volume keys both work on the AudioManager music stream, and a tap outside the
 * expanded bottom sheet collapses it.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import app.stations.ui.BaseActivity;
import base.VolumeSeekListener;

import ui.StationListFragment;
import ui.RecentStationsFragment;

import app.radio.model.StationInfo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import media.MediaCallback;

import events.BusEvent;
import util.NotificationHelper;

import storage.FavoritesDatabase;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.R;

/**
 * Player screen for the last played station: shows its name, genre, image and favorite state,
 * follows playback through MediaCallback, and hosts the station and recent tabs in a bottom
 * sheet. Most handlers read the station from App.getInstance().getLastPlayedStation() rather than
 * keeping their own copy.
 */
public class NewPlayerActivity extends BaseActivity implements MediaCallback {

    public ImageView stationImageView, favoriteButton, volumeIcon;
    public FavoritesDatabase stationHelper;
    public TextView statusText, genreText, stationNameText;
    public LinearLayout favoriteLayout, stopLayout, sleepTimerLayout;
    public ImageButton equalizerButton;
    public FloatingActionButton playPauseButton;
    public ViewPager2 viewPager;
    public ImageView backgroundImage;
    public ConstraintLayout bottomSheetView;
    /**
     * Holds the two tab pages in a fixed order: index 0 is the station list and index 1 the recent
     * list. This order matches the tab titles set in onCreate and the positions that
     * PlayerPagerAdapter serves.
     */
    public ArrayList<Fragment> fragments;
    public PlayerPagerAdapter pagerAdapter;
    public BottomSheetBehavior bottomSheetBehavior;
    public SeekBar volumeSeekBar;
    /**
     * The music stream volume is read here by the seek bar setup, by updateVolumeIcon and by the
     * volume key handling in onKeyDown.
     */
    public AudioManager audioManager;

    /**
     * A press that starts outside the expanded sheet collapses it. Raw screen coordinates are
     * compared with the sheet's global visible rectangle, because both are in screen space. The
     * event is still passed to super, so the same tap also reaches the view underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) { // Check if it's expanded
                Rect outRect = new Rect();
                bottomSheetView.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Refreshes the station info first. It then sets the status text and background from the state
     * stored in App, not from the metadata alone. With no stored state, the state counts as
     * STATE_NONE and the error code as -1, so no case matches and only updateStationInfo runs.
     */
    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (isFinishing()) return;

        final PlaybackStateCompat state = App.getInstance().playbackState;
        final int stateCompat = state != null ? state.getState() : PlaybackStateCompat.STATE_NONE;
        int errorCode = App.getInstance().playbackState != null ? App.getInstance().playbackState.getErrorCode() : -1;
        updateStationInfo();

        switch (stateCompat) {
            case PlaybackStateCompat.STATE_PLAYING:
                App.getInstance().setPlaybackState(state);
                // If metadata is null while playing, the status text and background are left as
                // they were.
                if (metadata != null) {
                    // Show the artist if there is one, otherwise the display subtitle.
                    if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_ARTIST)) {
                        statusText.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
                    } else {
                        statusText.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
                    }
                    // MARQUEE ellipsizing scrolls only while the TextView is selected. Without the
                    // selection, a long artist line is simply cut off.
                    statusText.setSelected(true);
                    statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    Glide.with(NewPlayerActivity.this).load(R.raw.fmradio).into(backgroundImage);
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:

                App.getInstance().setPlaybackState(state);
                Glide.with(NewPlayerActivity.this).load(R.drawable.fm_radio_player).into(backgroundImage);
                // Error codes 1232 and 1231 each pick their own message. Any other code, including
                // the -1 used when no state is stored, shows the generic unavailable text.
                if (errorCode == 1232) {
                    statusText.setText(getString(R.string.station_not_available_msg));
                } else if (errorCode == 1231) {
                    statusText.setText(getString(R.string.station_format_message));
                } else {
                    statusText.setText(getString(R.string.station_unavailable));
                }
                break;

            case PlaybackStateCompat.STATE_STOPPED:
                try {
                    App.getInstance().setPlaybackState(state);
                    statusText.setText(getString(R.string.station_unavailable));
                    Glide.with(NewPlayerActivity.this).load(R.drawable.fm_radio_player).into(backgroundImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PlaybackStateCompat.STATE_CONNECTING:
                statusText.setText(getString(R.string.station_connecting));
                App.getInstance().setPlaybackState(state);
                Glide.with(NewPlayerActivity.this).load(R.drawable.fm_radio_player).into(backgroundImage);
                break;
        }
    }

    /**
     * Unlike onMetadataChanged, this works from the state passed in and also switches the
     * play/pause icon. Error, paused and stopped show the play icon; playing, connecting and
     * buffering show the pause icon. A null state, or a state not listed here, is ignored.
     */
    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (isFinishing()) return;
        if (state == null) return;

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_PAUSED:// pause
                int errorCode = state.getErrorCode();
                App.getInstance().setPlaybackState(state);
                playPauseButton.setImageResource(R.drawable.ic_play);
                playPauseButton.setSelected(false);
                if (errorCode == 1232) {
                    statusText.setText(getString(R.string.station_not_available_msg));
                } else if (errorCode == 1231) {
                    statusText.setText(getString(R.string.station_format_message));
                } else {
                    statusText.setText(getString(R.string.station_unavailable));
                }
                Glide.with(this).load(R.drawable.fm_radio_player).into(backgroundImage);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                try {
                    App.getInstance().setPlaybackState(state);
                    // Stopped makes the status text visible; no other branch here changes its
                    // visibility.
                    statusText.setVisibility(View.VISIBLE);
                    Glide.with(NewPlayerActivity.this).load(R.drawable.fm_radio_player).into(backgroundImage);
                    playPauseButton.setImageResource(R.drawable.ic_play);
                    int error = state.getErrorCode();
                    if (error == 1232) {
                        statusText.setText(getString(R.string.station_not_available_msg));
                    } else if (error == 1231) {
                        statusText.setText(getString(R.string.station_format_message));
                    } else {
                        statusText.setText(getString(R.string.station_unavailable));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                Glide.with(this).load(R.raw.fmradio).into(backgroundImage);
                playPauseButton.setImageResource(R.drawable.ic_pause);
                App.getInstance().setPlaybackState(state);
                break;
            // Connecting first resets the heart icon from App's favorites and the station image to
            // the default icon. It then falls into the buffering branch, which sets the pause
            // icon, the stored state and the background. The last two are therefore applied a
            // second time.
            case PlaybackStateCompat.STATE_CONNECTING:
                StationInfo station = App.getInstance().getLastPlayedStation();
                boolean isFav = App.getInstance().isFavorite(station);
                if (isFav) {
                    favoriteButton.setImageResource(R.drawable.ic_heart_liked);
                } else {
                    favoriteButton.setImageResource(R.drawable.ic_heart_dislike);
                }
                stationImageView.setImageResource(R.drawable.default_station_icon);
                App.getInstance().setPlaybackState(state);
                Glide.with(this).load(R.drawable.fm_radio_player).into(backgroundImage);
                // falls through to the buffering handling
            case PlaybackStateCompat.STATE_BUFFERING:
                playPauseButton.setImageResource(R.drawable.ic_pause);
                App.getInstance().setPlaybackState(state);
                Glide.with(this).load(R.drawable.fm_radio_player).into(backgroundImage);
                break;
        }

    }

    /**
     * Binds the views, sets up the volume seek bar from the current music stream, builds the tab
     * pager, wires the clicks and fills in the station fields. stationHelper is created only if it
     * is still null, so a value set earlier is kept.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.player_screen);
        if (stationHelper == null) {
            stationHelper = new FavoritesDatabase(this);
        }
        stationNameText = findViewById(R.id.stationNameText);
        genreText = findViewById(R.id.genreText);
        statusText = findViewById(R.id.statusText);
        CardView card = findViewById(R.id.roundedCard);
        backgroundImage = findViewById(R.id.backgroundImage);
        stationImageView = findViewById(R.id.stationImage);
        favoriteButton = findViewById(R.id.favoriteButton);
        favoriteLayout = findViewById(R.id.favoriteLayout);
        sleepTimerLayout = findViewById(R.id.sleepTimerLayout);
        stopLayout = findViewById(R.id.stopLayout);
        equalizerButton = findViewById(R.id.equalizerButton);
        playPauseButton = findViewById(R.id.playPauseButton);
        volumeIcon = findViewById(R.id.volumeIcon);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The seek bar range is the device's music stream steps, so progress maps one to one onto
        // stream volume. For example, a maximum of 15 gives progress values 0 to 15.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(currentVolume);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        updateVolumeIcon();

        fragments = new ArrayList<>();
        fragments.add(new StationListFragment());
        fragments.add(new RecentStationsFragment());
        bottomSheetView = findViewById(R.id.bottomSheetId);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        // Adapter for ViewPager2
        pagerAdapter = new PlayerPagerAdapter(this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Only positions 0 and 1 get a title; a tab at any other position would stay untitled.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                    tab.setText(getString(R.string.fragment_stations));
                } else if (position == 1) {
                    tab.setText(getString(R.string.fragment_recent));
                }
            }
        }).attach();

        // Does nothing until isConnected is true. After that, the transport controls pause or play
        // according to isPlaying(). The icon changes later, when onPlaybackStateChanged reports
        // the new state.
        playPauseButton.setOnClickListener(v -> {
            if (!isConnected) {
                return;
            }
            if (isPlaying()) {
                MediaControllerCompat.getMediaController(NewPlayerActivity.this).getTransportControls().pause();
            } else {
                MediaControllerCompat.getMediaController(NewPlayerActivity.this).getTransportControls().play();
            }

        });
        // Toggles the last played station in App's favorites; the notification is shown only when
        // adding. This click does not touch the heart icon; updateStationInfo and the connecting
        // branch of onPlaybackStateChanged set it.
        favoriteButton.setOnClickListener(v -> {
            StationInfo sti = App.getInstance().getLastPlayedStation();
            boolean isFav = App.getInstance().isFavorite(sti);
            if (isFav) {
                App.getInstance().removeFavorite(sti);
            } else {
                App.getInstance().addFavorite(sti);
                NotificationHelper.show(NewPlayerActivity.this);
            }

        });
        // Runs the same toggle as the heart button, so a tap on the surrounding layout has the
        // same effect.
        favoriteLayout.setOnClickListener(v -> {
            StationInfo sti = App.getInstance().getLastPlayedStation();
            boolean isFav = App.getInstance().isFavorite(sti);
            if (isFav) {
                App.getInstance().removeFavorite(sti);
            } else {
                App.getInstance().addFavorite(sti);
                NotificationHelper.show(NewPlayerActivity.this);
            }

        });
        stopLayout.setOnClickListener(new StationShareListener());
        sleepTimerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SleepTimerActivity.class);
            startActivity(intent);
        });


        // Opens the system audio effect panel for App's audio session only if
        // isAudioEffectSupported finds an activity for it; otherwise a toast is shown. The launch
        // is still wrapped, and an ActivityNotFoundException is printed.
        equalizerButton.setOnClickListener(v -> {
            boolean isSupported = isAudioEffectSupported(NewPlayerActivity.this);
            if (isSupported) {
                try {
                    Intent effectIntent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                    // App.getInstance().audioSessionId is passed as the audio session the effect
                    // panel applies to.
                    effectIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, App.getInstance().audioSessionId);
                    startActivityForResult(effectIntent, 666);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.audio_effect_alert), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.backButton).setOnClickListener(view -> finish());
        // Filled in once here. Later refreshes come from the media callbacks and the EventBus
        // event.
        updateStationInfo();
        // Replaces every registered callback with the empty one
        EmptyBottomSheetCallback callback = new EmptyBottomSheetCallback();
        // The list is cleared, so callbacks the library itself registered are dropped as
        // well.
        bottomSheetBehavior.setBottomSheetCallback(callback);
    }

    /**
     * Bottom sheet callback that ignores both slides and state changes.
     */
    public static final class EmptyBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        EmptyBottomSheetCallback() {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }
    }

    /**
     * Registers for EventBus events while the screen is started. onStop unregisters, so
     * onEventReceived only fires between onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both set the player update listener, so on first display it is called
        // twice in a row.
        setPlayerUpdateListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPlayerUpdateListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only event code 2100 refreshes the station fields; any other BusEvent is ignored.
     */
    @Subscribe
    public void onEventReceived(BusEvent event) {
        if (event.code == 2100) {
            updateStationInfo();
        }
    }

    /**
     * Picks the volume icon from the music stream level: 0 gives the minimum icon, and anything
     * below half the maximum gives the low icon. Half uses integer division, so a maximum of 15
     * gives a threshold of 7. A volume of 6 shows the low icon, while 7 or more leaves the current
     * icon as it is.
     */
    public void updateVolumeIcon() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Change volume icon based on volume level
        if (currentVolume == 0) {
            volumeIcon.setImageResource(R.drawable.vol_min);
        } else if (maxVolume / 2 > currentVolume) {
            volumeIcon.setImageResource(R.drawable.vol_low);
        }
    }

    /**
     * Keeps the seek bar and icon in step with the hardware volume keys. Returning super lets the
     * system still apply the volume change.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_VOLUME_UP || keyCode == android.view.KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The stream volume is read after the key event has been handled and the change applied.
            volumeSeekBar.post(() -> {
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                updateVolumeIcon();
            });
        } else if (keyCode == android.view.KeyEvent.KEYCODE_VOLUME_MUTE) {
            // Mute refreshes only the icon; the seek bar position is not changed.
            updateVolumeIcon();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the last played station's name, genre, image and favorite state into the views. If
     * the station is null or any call throws, the exception is printed and the views after that
     * point keep their old content.
     */
    public void updateStationInfo() {
        try {
            StationInfo station = App.getInstance().getLastPlayedStation();
            stationNameText.setText(station.getStationName());
            Glide.with(this).load(R.drawable.fm_radio_player).into(backgroundImage);
            // An empty genre keeps whatever genre text was shown before.
            if (!TextUtils.isEmpty(station.getStationGenre())) {
                genreText.setText(station.getStationGenre());
            }
            if (TextUtils.isEmpty(station.getStationImage())) {
                stationImageView.setImageResource(R.drawable.default_station_icon);
            }
            // Glide loads the image only while the activity is not finishing. The placeholder is
            // shown during the load, including when the image is empty, and the corners are
            // rounded with a 4 pixel radius.
            if (!isFinishing()) {
                Glide.with(this).load(station.getStationImage()).placeholder(R.drawable.default_station_icon).transform(new RoundedCorners(4)).into(stationImageView);
            } else {
                stationImageView.setImageResource(R.drawable.default_station_icon);
            }
            boolean isFav = App.getInstance().isFavorite(station);
            if (isFav) {
                favoriteButton.setImageResource(R.drawable.ic_heart_liked);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_heart_dislike);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares App's last played station. Any exception from sharing is printed and the click has no
     * other effect.
     */
    public static final class StationShareListener implements View.OnClickListener {
        StationShareListener() {
        }

        @Override
        public void onClick(View view) {
            try {
                App.getInstance().shareStation(App.getInstance().getLastPlayedStation());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether any activity can handle the audio effect panel intent under
     * MATCH_DEFAULT_ONLY. This is the same intent the equalizer button launches.
     */
    private boolean isAudioEffectSupported(Context context) {

        PackageManager packageManager = context.getPackageManager();
        Intent effectIntent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        effectIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, App.getInstance().audioSessionId);
        if (packageManager.resolveActivity(effectIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An inner, non-static class, so it can read the activity's fragments list. It returns the
     * pre-built instances by position, and its item count is the size of that list, which is two
     * here.
     */
    public final class PlayerPagerAdapter extends FragmentStateAdapter {

        public PlayerPagerAdapter(@NonNull NewPlayerActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
    
}
