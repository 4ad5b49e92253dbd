package app.ui.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import fragments.SongRepository;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

/**
 * Обработчик для кнопки переключения режима shuffle
 */
public final class ShuffleToggleClickListener implements View.OnClickListener {

    public final PlaySongActivity activity;

    public ShuffleToggleClickListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.shuffleEnabled) {
            PlaySongActivity.binding.shufflebtn.setImageResource(R.drawable.ic_shuffle);
            activity.shuffleEnabled = true;
            // The library is copied before shuffling so SongRepository.songs keeps its order.
            // Position resets to 0 to point into the new order.
            PlaySongActivity.musicList = new ArrayList<>();
            PlaySongActivity.musicList.addAll(SongRepository.songs);
            Collections.shuffle(PlaySongActivity.musicList);
            PlaySongActivity.songPosition = 0;
        } else {
            PlaySongActivity.binding.shufflebtn.setImageResource(R.drawable.ic_no_shuffle);
            activity.shuffleEnabled = false;
        }
    }
}
