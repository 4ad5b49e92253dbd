package callbacks;

import android.app.Activity;

import fragments.SongRepository;

/**
 * Told when the music home gets the storage permission it lacked at the start: the songs tab was
 * filled without it, so the songs are read again.
 */
public final class PermissionGrantListener {

    public final Activity activity;
    /**
     * The music home passes 0, its storage request.
     */
    public final int kind;

    public PermissionGrantListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onGranted() {
        SongRepository.songs = SongRepository.getAllAudio(activity);
        if (SongRepository.songAdapter != null) {
            SongRepository.songAdapter.updateMusicList(SongRepository.songs);
        }
    }
}
