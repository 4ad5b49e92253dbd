/*
 * Shows the sleep timer screen, where the user picks one of five durations (15, 30, 45, 60 or 90
 * minutes) and starts or cancels a countdown that AppApplication keeps. The activity registers
 * itself with AppApplication as the countdown listener in onCreate and again in onStart, and
 * onTimeChange writes each tick's text into mTime_tv. In onStart, a running countdown turns the
 * start button into a stop button and checks the matching duration. When no countdown is running,
 * selectedMinutes is reset to 0.
 */
package one.way.moonphotoeditor.ui.activities;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import animators.TimerAnimationListener;

import listeners.SleepTimerClickListener;
import listeners.Minutes15ClickListener;
import listeners.Minutes30ClickListener;
import listeners.Minutes45ClickListener;
import listeners.Minutes60ClickListener;
import listeners.Minutes90ClickListener;
import listeners.StartClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.ui.sleeptimer.SleepTimerCountdown;

public class SleepTimerActivity extends MediaBaseActivity implements SleepTimerCountdown.OnCountdownListener {

    public TextView mTime_tv;
    /**
     * Reset to 0 in onStart when no countdown is running; the click listeners receive this
     * activity and can reach this field.
     */
    public int selectedMinutes;
    public ImageView minutes15Icon;
    public ImageView minutes30Icon;
    public ImageView minutes45Icon;
    public ImageView minutes60Icon;
    public ImageView minutes90Icon;
    public TextView cancelButton;
    public TextView startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_timer);
        final TextView screen_name = findViewById(R.id.screenname);
        screen_name.setText("Set Timer");
        final ImageView back_iv = findViewById(R.id.iv_back);
        // The back arrow and the cancel button share SleepTimerClickListener with indexes 0 and 1.
        back_iv.setOnClickListener(new SleepTimerClickListener(this, 0));
        mTime_tv = findViewById(R.id.id_sleep_time_text);
        AppApplication.getInstance().setCountdownListener(this);
        minutes15Icon = findViewById(R.id.minutes_15_iv);
        minutes30Icon = findViewById(R.id.minutes_30_iv);
        minutes45Icon = findViewById(R.id.minutes_45_iv);
        minutes60Icon = findViewById(R.id.minutes_60_iv);
        minutes90Icon = findViewById(R.id.minutes_90_iv);
        cancelButton = findViewById(R.id.cancel_btn);
        startButton = findViewById(R.id.start_btn);

        findViewById(R.id.minutes_15_lyt).setOnClickListener(new Minutes15ClickListener(this));
        findViewById(R.id.minutes_30_lyt).setOnClickListener(new Minutes30ClickListener(this));
        findViewById(R.id.minutes_45_lyt).setOnClickListener(new Minutes45ClickListener(this));
        findViewById(R.id.minutes_60_lyt).setOnClickListener(new Minutes60ClickListener(this));
        findViewById(R.id.minutes_90_lyt).setOnClickListener(new Minutes90ClickListener(this));
        cancelButton.setOnClickListener(new SleepTimerClickListener(this, 1));
        startButton.setOnClickListener(new StartClickListener(this));
    }

    /**
     * Runs a 600 ms animation from 30 to 40, fed to TimerAnimationListener with index 5, then
     * checks the icon that matches AppApplication's minutes. A value outside the five presets
     * checks nothing. No icon is ever cleared, so earlier checks stay.
     */
    public final void highlightSelectedTimer(){
        try {

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(30f, 40f);
            valueAnimator.setDuration(600);
            valueAnimator.addUpdateListener(new TimerAnimationListener(this, 5));
            valueAnimator.start();

            if (AppApplication.getInstance().getSleepTimeInMinutes() == 15) {
                minutes15Icon.setImageResource(R.drawable.ic_check_sleep_timer);
            } else if (AppApplication.getInstance().getSleepTimeInMinutes() == 30) {
                minutes30Icon.setImageResource(R.drawable.ic_check_sleep_timer);
            } else if (AppApplication.getInstance().getSleepTimeInMinutes() == 45) {
                minutes45Icon.setImageResource(R.drawable.ic_check_sleep_timer);
            } else if (AppApplication.getInstance().getSleepTimeInMinutes() == 60) {
                minutes60Icon.setImageResource(R.drawable.ic_check_sleep_timer);
            } else if (AppApplication.getInstance().getSleepTimeInMinutes() == 90) {
                minutes90Icon.setImageResource(R.drawable.ic_check_sleep_timer);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering again on each start points AppApplication's countdown updates back at this
        // instance.
        AppApplication.getInstance().setCountdownListener(this);
        if (!AppApplication.getInstance().isCountdownTicking()) {
            selectedMinutes = 0;
        } else {
            // A running countdown turns the start button into a stop button, which lets the same
            // StartClickListener also end the timer.
            startButton.setText(R.string.stop_text);
            highlightSelectedTimer();
        }
    }

    @Override
    public void onTimeChange(String time) {
        // A null or empty tick leaves the last time text on screen.
        if (!TextUtils.isEmpty(time)) {
            mTime_tv.setText(time);
        }
    }

    @Override
    public void onComplete() {}
}
