package jobs;

import fragments.AlbumsFragment;
import fragments.PlaylistRepository;
import fragments.SongRepository;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;

/**
 * The local music part keeps its state in static fields, which outlive a test in the same JVM; a
 * new process starts with them as below.
 */
final class LocalMusicState {
    static void reset() {
        SongRepository.songs = new java.util.ArrayList<>();
        SongRepository.songAdapter = null;
        PlaylistRepository.musicPlaylist = null;
        AlbumsFragment.favouriteSongs.clear();
        MusicHomeActivity.searchActive = false;
        MusicHomeActivity.searchResults = null;
        PlaylistDetailsActivity.selectedIndex = -1;
        PlaySongActivity.musicList = new java.util.ArrayList<>();
        PlaySongActivity.songPosition = 0;
        PlaySongActivity.isPlaying = false;
        PlaySongActivity.musicService = null;
        MusicService.mediaPlayer = null;
    }
}
