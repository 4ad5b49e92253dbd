/*
 * Plays songs from the device's media store through PlaySongActivity and the bound local
 * MusicService, as a tap in the songs tab would. setUp resets static state, installs three songs,
 * grants READ_MEDIA_AUDIO and binds the service. playRow then builds the home screen, taps a row
 * and builds the player from the intent that tap fired. Player state is read from static fields on
 * PlaySongActivity and MusicService, so each test relies on setUp clearing what the previous one
 * left. Row order is Blue Morning, Red Evening, Green Field.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import fragments.AlbumsFragment;
import fragments.SongRepository;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;
import one.way.moonphotoeditor.R;

/**
 * A song tapped in the songs tab plays on the local service, with its controls.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicPlayerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MusicService service;

    @Before
    public void setUp() {
        LocalMusicState.reset();
        DeviceSongs.installThree();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        service = DeviceSongs.bindService();
    }

    /** Opens the player the way the songs tab does, for the song in the given row. */
    private ActivityController<PlaySongActivity> playRow(int row) {
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView songs = home.findViewById(R.id.songsRV);
        songs.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<PlaySongActivity> player = Robolectric.buildActivity(PlaySongActivity.class, intent).setup();
        // Runs what the player posted during setup before callers inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private String shownTitle() {
        return PlaySongActivity.binding.songNameMV.getText().toString();
    }

    @Test
    public void tappedSongPlaysAndTheControlsWork() {
        PlaySongActivity player = playRow(1).get();
        assertEquals("Red Evening", shownTitle());
        // Playback starts as soon as the player opens, and the service's foreground notification
        // carries the same title.
        assertTrue(MusicService.mediaPlayer.isPlaying());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Red Evening", notification.extras.getString(Notification.EXTRA_TITLE));

        // Each click toggles: a pause stops the media player and clears the static isPlaying flag,
        // and the next click resumes.
        PlaySongActivity.binding.PlayPauseBtn.performClick();
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertFalse(PlaySongActivity.isPlaying);
        PlaySongActivity.binding.PlayPauseBtn.performClick();
        assertTrue(MusicService.mediaPlayer.isPlaying());

        // Worked order from row 1: next gives row 2 Green Field, next wraps past the last row to
        // row 0 Blue Morning, and previous wraps back to row 2.
        PlaySongActivity.binding.NextBtn.performClick();
        assertEquals("Green Field", shownTitle());
        PlaySongActivity.binding.NextBtn.performClick();
        assertEquals("Blue Morning", shownTitle());
        PlaySongActivity.binding.PreviousBtn.performClick();
        assertEquals("Green Field", shownTitle());
        assertEquals("Green Field", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        // The first click adds the current song to the shared favourites list, and the second
        // removes it again.
        PlaySongActivity.binding.FavouriteBtn.performClick();
        assertEquals("Green Field", AlbumsFragment.favouriteSongs.get(0).getTitle());
        PlaySongActivity.binding.FavouriteBtn.performClick();
        assertTrue(AlbumsFragment.favouriteSongs.isEmpty());

        PlaySongActivity.binding.shareBtn.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The share intent sits inside the chooser as EXTRA_INTENT; its stream is the song's file
        // path parsed as a Uri.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("/music/green.mp3"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aSongThatCannotBePlayedLeavesThePlayerStopped() {
        // Makes the shadow media player throw on row 2's file, so moving to that song fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/music/green.mp3"), new IOException("unreadable"));
        playRow(1);
        PlaySongActivity.binding.NextBtn.performClick();
        assertFalse(PlaySongActivity.isPlaying);
        // After the failure the button shows the play icon, matching the cleared isPlaying flag.
        assertEquals(R.drawable.play_icon, shadowOf(PlaySongActivity.binding.PlayPauseBtn.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aFinishedSongGoesOnToTheNext() {
        playRow(0);
        assertEquals("Blue Morning", shownTitle());
        // Advances the main looper's clock past the end of the first song so its completion fires
        // and the next row starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertEquals("Red Evening", shownTitle());
        assertTrue(MusicService.mediaPlayer.isPlaying());
    }

    @Test
    public void shuffleOrdersAllSongsAnewFromTheStart() {
        playRow(2);
        // Shuffle restarts from position 0 whatever row was playing, and keeps all three songs.
        PlaySongActivity.binding.shufflebtn.performClick();
        assertEquals(0, PlaySongActivity.songPosition);
        assertEquals(3, PlaySongActivity.musicList.size());
        assertTrue(PlaySongActivity.musicList.containsAll(SongRepository.songs));
        assertEquals(R.drawable.ic_shuffle, shadowOf(PlaySongActivity.binding.shufflebtn.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void endOfSongTimerStopsTheMusicWhenTheSongEnds() throws InterruptedException {
        PlaySongActivity player = playRow(0).get();
        PlaySongActivity.binding.timerBtnPA.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // This sheet option arms the timer that waits for the current song to end.
        sheet.findViewById(R.id.lbldisabletoast).performClick();
        assertTrue(player.timerThree);

        // The timer thread sleeps for what is left of the 200 ms song, then finishes the player.
        long end = System.currentTimeMillis() + 5000;
        // The timer runs on its own thread, not the main looper, so real time is polled in 20 ms
        // steps for up to 5 seconds.
        while (!player.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Drains whatever the timer thread posted to the main thread before the final checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
        // Stopping releases the player entirely: the static media player becomes null rather than
        // only paused.
        assertNull(MusicService.mediaPlayer);
        assertFalse(PlaySongActivity.isPlaying);
    }

    @Test
    public void aRunningTimerCanBeStoppedInsteadOfSettingAnother() {
        PlaySongActivity player = playRow(0).get();
        PlaySongActivity.binding.timerBtnPA.performClick();
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.lbltoastremove).performClick();
        assertTrue(player.timerOne);

        PlaySongActivity.binding.timerBtnPA.performClick();
        // With a timer already running, the timer button asks whether to stop it instead of
        // offering the sheet again.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming clears every timer flag, not only the one that was set.
        assertFalse(player.timerOne || player.timerTwo || player.timerThree);
    }
}
