/*
 * Builds a private copy of the chosen song list from the intent extras and shows the current song,
 * then starts and binds MusicService. Playback begins only in onServiceConnected, once
 * musicService is set, because createMediaPlayer calls showNotification on it. From there
 * changeSong moves songPosition, redraws through setLayout and restarts the shared
 * MusicService.mediaPlayer, and onCompletion chains each finished song to the next. A main-thread
 * Handler refreshes the seek bar once a second from the player's position. Finishing from a
 * non-main thread also releases the player and stops the service, while onDestroy stops the
 * updater and unbinds.
 */
package one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.adapters.SongListAdapter;
import app.ui.listeners.FavouriteClickListener;
import app.ui.listeners.PlayPauseClickListener;
import app.ui.listeners.PlayerOptionsClickListener;
import app.ui.listeners.ShareSongClickListener;
import app.ui.listeners.ShowPlayerClickListener;
import app.ui.listeners.ShuffleToggleClickListener;
import fragments.AlbumsFragment;
import fragments.PlaylistRepository;
import fragments.SongRepository;
import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.databinding.ActivityPlaySongBinding;

/**
 * Plays one song of a list on the local MusicService. The "class" extra names the list the tapped
 * row belongs to and "index" the song in it. The listeners in app.ui.listeners work on the static
 * members, so they always act on the player screen opened last.
 */
public class PlaySongActivity extends AppCompatActivity implements ServiceConnection, MediaPlayer.OnCompletionListener {

    /**
     * Filled in onCreate with a copy of the source list, so shuffling it leaves the original
     * playlist untouched; MusicService reads it together with songPosition for the notification.
     */
    public static ArrayList<Song> musicList = new ArrayList<>();
    /**
     * Index into musicList; changeSong keeps it between 0 and size - 1 by wrapping at either end.
     */
    public static int songPosition = 0;
    public static boolean isPlaying = false;
    public static MusicService musicService;
    /**
     * Static so the listeners and the completion callback can reach the views; each new player
     * screen replaces it in onCreate.
     */
    public static ActivityPlaySongBinding binding;
    public static boolean isFavourite = false;
    /**
     * Position of the current song in the favourite songs, or -1, as set by setLayout.
     */
    public static int favouriteIndex = -1;

    /**
     * Sleep timers: 15 minutes, 30 minutes, end of the song playing. Each finishes this screen when
     * its time is up if its flag is still set.
     */
    public boolean timerOne = false;
    public boolean timerTwo = false;
    public boolean timerThree = false;
    public boolean shuffleEnabled = false;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 1000 ms on the main looper until onDestroy removes it, and is first
     * posted in onServiceConnected. Positions are in milliseconds, matching the seek bar maximum
     * taken from getDuration.
     */
    public final Runnable seekBarUpdater = new Runnable() {
        @Override
        public void run() {
            if (MusicService.mediaPlayer != null) {
                binding.SeekBarStart.setText(SongListAdapter.formatDuration(MusicService.mediaPlayer.getCurrentPosition()));
                binding.seekBarPA.setProgress(MusicService.mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlaySongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to the first song when no index extra is sent.
        songPosition = getIntent().getIntExtra("index", 0);
        String source = getIntent().getStringExtra("class");
        // For example, class "PlaylistDetailsShuffle" with index 2 copies the selected playlist,
        // shuffles the copy and plays whatever song landed at position 2. Any value not listed,
        // such as "MusicAdapter", plays from the full song list.
        switch (source) {
            case "MusicAdapterSearch":
                musicList = new ArrayList<>(MusicHomeActivity.searchResults);
                break;
            case "FavouriteAdapter":
                musicList = new ArrayList<>(AlbumsFragment.favouriteSongs);
                break;
            case "PlaylistDetailsAdapter":
                musicList = new ArrayList<>(PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist);
                break;
            case "PlaylistDetailsShuffle":
                musicList = new ArrayList<>(PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist);
                Collections.shuffle(musicList);
                break;
            default:
                musicList = new ArrayList<>(SongRepository.songs);
                break;
        }
        // setLayout needs musicList and songPosition set first; it only draws and does not touch
        // the player.
        setLayout();

        // Started as well as bound, so the music goes on after this screen is left.
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, this, BIND_AUTO_CREATE);
        startService(intent);

        binding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.PlayPauseBtn.setOnClickListener(new PlayPauseClickListener(this));
        binding.NextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSong(true);
            }
        });
        binding.PreviousBtn.setOnClickListener(new ShowPlayerClickListener(this));
        binding.shufflebtn.setOnClickListener(new ShuffleToggleClickListener(this));
        binding.FavouriteBtn.setOnClickListener(new FavouriteClickListener(0));
        binding.shareBtn.setOnClickListener(new ShareSongClickListener(this));
        binding.timerBtnPA.setOnClickListener(new PlayerOptionsClickListener(this));
        binding.seekBarPA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags seek; the updater's own setProgress calls report fromUser
                // as false, so they never seek the player back.
                if (fromUser && MusicService.mediaPlayer != null) {
                    MusicService.mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Shows the song at songPosition: art, title, artist and whether it is a favourite.
     */
    public void setLayout() {
        Song song = musicList.get(songPosition);
        // The application context: this also runs when a song ends after the screen was closed.
        Glide.with(getApplicationContext()).load(song.getArtUri())
                .apply(RequestOptions.placeholderOf(R.drawable.music_player_icon).centerCrop())
                .into(binding.SongImg);
        binding.songNameMV.setText(song.getTitle());
        binding.artistName.setText(song.getArtist());
        // favouriteChecker matches by id, so a song counts as favourite even though the object in
        // musicList is a copy.
        favouriteIndex = Song.favouriteChecker(song.getId());
        isFavourite = favouriteIndex != -1;
        binding.FavouriteBtn.setImageResource(isFavourite ? R.drawable.ic_fav_full : R.drawable.ic_fav_empty);
        binding.shufflebtn.setImageResource(shuffleEnabled ? R.drawable.ic_shuffle : R.drawable.ic_no_shuffle);
        // Red while any of the three sleep timers is set, grey otherwise.
        binding.timerBtnPA.setColorFilter(ContextCompat.getColor(this,
                (timerOne || timerTwo || timerThree) ? R.color.watchRed : R.color.gray));
    }

    /**
     * Plays the song at songPosition from its start.
     */
    public void createMediaPlayer() {
        try {
            // The player is shared through MusicService and stopMusic sets it to null after
            // releasing it, so a new one is made here when needed.
            if (MusicService.mediaPlayer == null) {
                MusicService.mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to the idle state that setDataSource requires, whatever
            // song it held before.
            MusicService.mediaPlayer.reset();
            MusicService.mediaPlayer.setDataSource(musicList.get(songPosition).getPath());
            // prepare is synchronous, so getDuration below already holds the file's length.
            MusicService.mediaPlayer.prepare();
            MusicService.mediaPlayer.start();
            // Set again on every call, so completion events reach the player screen that started
            // the current song.
            MusicService.mediaPlayer.setOnCompletionListener(this);
            isPlaying = true;
            binding.PlayPauseBtn.setImageResource(R.drawable.pause_icon);
            // showNotification reads musicList and songPosition, so both must already name this
            // song, and musicService must be connected, which is why the first call waits for
            // onServiceConnected.
            musicService.showNotification(R.drawable.pause_icon, 1.0f);
            binding.SeekBarStart.setText(SongListAdapter.formatDuration(0));
            binding.SeekBarEnd.setText(SongListAdapter.formatDuration(MusicService.mediaPlayer.getDuration()));
            binding.seekBarPA.setProgress(0);
            binding.seekBarPA.setMax(MusicService.mediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            if (MusicService.mediaPlayer != null) {
                MusicService.mediaPlayer.reset();
            }
            binding.PlayPauseBtn.setImageResource(R.drawable.play_icon);
            binding.SeekBarStart.setText(SongListAdapter.formatDuration(0));
            binding.SeekBarEnd.setText(SongListAdapter.formatDuration(0));
            binding.seekBarPA.setProgress(0);
            binding.seekBarPA.setMax(0);
            Toast.makeText(getApplicationContext(), "This song cannot be played", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Next song (true) or previous song (false), going round at either end of the list.
     */
    public void changeSong(boolean increment) {
        if (increment) {
            // With 5 songs, position 4 goes to 0 going forward, and position 0 goes to 4 going
            // back.
            songPosition = (songPosition == musicList.size() - 1) ? 0 : songPosition + 1;
        } else {
            songPosition = (songPosition == 0) ? musicList.size() - 1 : songPosition - 1;
        }
        // The view is redrawn before playback starts, so the title changes even when the new song
        // then fails to play.
        setLayout();
        createMediaPlayer();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reaching the end of any song, the last one included, plays the next, wrapping to the
        // first.
        changeSong(true);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        musicService = ((MusicService.MyBinder) service).currentService();
        // Playback starts only now, because createMediaPlayer needs musicService for the
        // notification.
        createMediaPlayer();
        handler.post(seekBarUpdater);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        musicService = null;
    }

    /**
     * The sleep timers finish this screen from their own threads when their time is up; the music
     * stops with them. Leaving the screen (on the main thread) keeps it playing.
     */
    @Override
    public void finish() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // stopMusic is posted to the main thread instead of running here, since it touches the
            // shared player and stops the service.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopMusic();
                }
            });
        }
        super.finish();
    }

    public void stopMusic() {
        isPlaying = false;
        if (MusicService.mediaPlayer != null) {
            // release frees the player for good, so the field is set to null and createMediaPlayer
            // builds a new one next time.
            MusicService.mediaPlayer.release();
            MusicService.mediaPlayer = null;
        }
        // Undoes the startService from onCreate; the service ends once this screen also unbinds in
        // onDestroy.
        stopService(new Intent(this, MusicService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the updater keeps it from writing into binding after this screen is gone.
        handler.removeCallbacks(seekBarUpdater);
        unbindService(this);
    }

    /**
     * The "no" of the reset-timer question: only closes the dialog.
     */
    public static final class NegativeButtonListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
