package base;

import android.media.AudioManager;
import android.widget.SeekBar;

import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;

/**
 * Volume bar of the player screen. Its range is the music stream's index range, so each
 * progress value is set as that index directly, and the volume icon is refreshed.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NewPlayerActivity activity;

    public VolumeSeekListener(NewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        activity.updateVolumeIcon();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
