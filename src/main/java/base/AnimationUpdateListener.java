package base;

import android.animation.ValueAnimator;
import android.util.TypedValue;

import one.way.moonphotoeditor.FMRadioAppData.Activity.SleepTimerActivity;

/**
 * Grows the sleep timer's countdown text with the animated value, in sp (30 to 40 over the
 * animation that marks a running timer).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SleepTimerActivity activity;

    public AnimationUpdateListener(SleepTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
    }
}
