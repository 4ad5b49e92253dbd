/*
 * Lets the user pick one of five sleep durations, then start or stop a countdown. Because the
 * countdown and its minutes are held on App, onStart re-attaches this activity as the timer's
 * listener. While a timer runs, onStart also restores the stop label and the highlighted option.
 * Option clicks only set selectedMinutes and a preview; the start button turns that into a
 * SessionState countdown, and onTimeChange and onComplete follow its ticks and its end.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import app.stations.ui.BaseActivity;
import base.AnimationUpdateListener;

import appcontext.AppContextHolder;

import session.SessionState;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.R;

/**
 * Sleep timer screen with five fixed durations. The timer and the chosen minutes live in App
 * (sleepTimer, sleepTimerMinutes), so they outlive this activity and are picked up again when it
 * reopens.
 */
public class SleepTimerActivity extends BaseActivity implements SessionState.TimerListener {

    /**
     * An icon showing ic_sle_selected marks the chosen duration. Resource 0 leaves an icon empty.
     */
    public ImageView icon15, icon30, icon45, icon60, icon90;
    public TextView startButton, countdownText, closeButton;
    /**
     * Minutes chosen on this screen; 0 means nothing is chosen, and the start button then does
     * nothing. While a timer runs, onStart restores the value from App.
     */
    public int selectedMinutes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sleep_timer);

        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(AppContextHolder.ContextHolder.getString(R.string.sleep_timer));
        ImageView backButton = findViewById(R.id.toolbarBackButton);
        backButton.setOnClickListener(view -> onBackPressed());

        countdownText = findViewById(R.id.countdownText);
        // Attaches to a timer that is already running, so its ticks update countdownText at once.
        // onStart repeats this whenever the screen comes back.
        SessionState sleepTimer = App.getInstance().sleepTimer;
        if (sleepTimer != null) {
            sleepTimer.listener = this;
        }
        icon15 = findViewById(R.id.icon15);
        icon30 = findViewById(R.id.icon30);
        icon45 = findViewById(R.id.icon45);
        icon60 = findViewById(R.id.icon60);
        icon90 = findViewById(R.id.icon90);
        closeButton = findViewById(R.id.closeButton);
        startButton = findViewById(R.id.startButton);


        findViewById(R.id.timer15).setOnClickListener(view -> {

            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            // While isSleepTimerRunning() is true the choice is locked. Each option highlights
            // itself, clears the other four icons, and previews its full length.
            if (!timerRunning) {
                icon15.setImageResource(R.drawable.ic_sle_selected);
                // Resource 0 clears the image, so only the chosen option stays marked.
                icon30.setImageResource(0);
                icon45.setImageResource(0);
                icon60.setImageResource(0);
                icon90.setImageResource(0);
                selectedMinutes = 15;
                countdownText.setText("15:00");
            }

        });
        findViewById(R.id.timer30).setOnClickListener(view -> {

            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            if (!timerRunning) {
                icon30.setImageResource(R.drawable.ic_sle_selected);
                icon15.setImageResource(0);
                icon45.setImageResource(0);
                icon60.setImageResource(0);
                icon90.setImageResource(0);
                selectedMinutes = 30;

                countdownText.setText("30:00");
            }
        });

        findViewById(R.id.timer45).setOnClickListener(view -> {

            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            if (!timerRunning) {
                icon45.setImageResource(R.drawable.ic_sle_selected);
                icon15.setImageResource(0);
                icon30.setImageResource(0);
                icon60.setImageResource(0);
                icon90.setImageResource(0);
                selectedMinutes = 45;
                countdownText.setText("45:00");
            }
        });
        findViewById(R.id.timer60).setOnClickListener(view -> {

            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            if (!timerRunning) {
                icon60.setImageResource(R.drawable.ic_sle_selected);
                icon15.setImageResource(0);
                icon30.setImageResource(0);
                icon45.setImageResource(0);
                icon90.setImageResource(0);
                selectedMinutes = 60;
                countdownText.setText("60:00");
            }
        });
        findViewById(R.id.timer90).setOnClickListener(view -> {

            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            if (!timerRunning) {
                icon90.setImageResource(R.drawable.ic_sle_selected);
                icon15.setImageResource(0);
                icon30.setImageResource(0);
                icon45.setImageResource(0);
                icon60.setImageResource(0);
                selectedMinutes = 90;
                countdownText.setText("90:00");
            }
        });

        // A failure in finish() is printed instead of being thrown on.
        closeButton.setOnClickListener(view -> {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Acts as start or stop, depending on App.isSleepTimerRunning().
        startButton.setOnClickListener(view -> {
            boolean timerRunning = App.getInstance().isSleepTimerRunning();
            // While the timer runs, the button acts as stop: it cancels the timer and clears App's
            // timer and minutes. sleepTimerMinutes is cleared only when a timer object existed.
            if (timerRunning) {
                App app = App.getInstance();
                CountDownTimer timer = app.sleepTimer;
                if (timer != null) {
                    timer.cancel();
                    app.sleepTimer = null;
                    app.sleepTimerMinutes = 0;
                }
                startButton.setText(getString(R.string.start_btn));
                countdownText.setText("00:00");
                // Stop clears only the icon matching selectedMinutes, then resets the choice to 0.
                if (selectedMinutes == 15) {
                    icon15.setImageResource(0);
                } else if (selectedMinutes == 30) {
                    icon30.setImageResource(0);
                } else if (selectedMinutes == 45) {
                    icon45.setImageResource(0);
                } else if (selectedMinutes == 60) {
                    icon60.setImageResource(0);
                } else if (selectedMinutes == 90) {
                    icon90.setImageResource(0);
                }
                selectedMinutes = 0;
            } else {
                // A start with nothing chosen is ignored.
                if (selectedMinutes > 0) {
                    // sleepTimerMinutes still holds the previous value here. The chosen icon is already
                    // highlighted by the option click.
                    showActiveOption();
                    App app = App.getInstance();
                    CountDownTimer timer = app.sleepTimer;
                    // The duration is given in milliseconds: 45 minutes gives 45 × 60000 =
                    // 2,700,000. The L suffix makes the product a long. An existing timer is
                    // cancelled before it is replaced, so its countdown stops before the new one
                    // starts.
                    if (timer == null) {
                        app.sleepTimer = new SessionState(selectedMinutes * 60000L);
                    } else {
                        timer.cancel();
                        app.sleepTimer = new SessionState(selectedMinutes * 60000L);
                    }
                    app.sleepTimerMinutes = selectedMinutes;
                    // The listener is set before start(), so the first tick already reaches
                    // onTimeChange.
                    if (app.sleepTimer != null) {
                        app.sleepTimer.listener = this;
                    }
                    app.sleepTimer.start();
                    startButton.setText(getString(R.string.stop_btn));
                }
            }
        });

    }

    /**
     * Runs each time the screen comes back and points the shared timer's listener at this
     * instance. With no timer running, it clears the choice; otherwise it restores the minutes,
     * the stop label and the highlight.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SessionState sleepTimer = App.getInstance().sleepTimer;
        if (sleepTimer != null) {
            sleepTimer.listener = this;
        }
        boolean timerRunning = App.getInstance().isSleepTimerRunning();
        if (!timerRunning) {
            selectedMinutes = 0;
        } else {
            startButton.setText(R.string.stop_btn);
            selectedMinutes = App.getInstance().sleepTimerMinutes;
            showActiveOption();
        }
    }


    /**
     * Toolbar up navigation closes the screen and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    /**
     * Starts a 600 ms animation from 30 to 40 that feeds AnimationUpdateListener. It then
     * highlights the icon matching App.sleepTimerMinutes. Any exception is printed, and the icons
     * keep their current state.
     */
    public void showActiveOption() {
        try {
            ValueAnimator anim = ValueAnimator.ofFloat(30f, 40f);
            anim.setDuration(600);
            anim.addUpdateListener(new AnimationUpdateListener(this));
            anim.start();
            // Only the five offered durations highlight an icon; any other sleepTimerMinutes value,
            // including 0, highlights none.
            if (App.getInstance().sleepTimerMinutes == 15) {
                icon15.setImageResource(R.drawable.ic_sle_selected);
            } else if (App.getInstance().sleepTimerMinutes == 30) {
                icon30.setImageResource(R.drawable.ic_sle_selected);
            } else if (App.getInstance().sleepTimerMinutes == 45) {
                icon45.setImageResource(R.drawable.ic_sle_selected);
            } else if (App.getInstance().sleepTimerMinutes == 60) {
                icon60.setImageResource(R.drawable.ic_sle_selected);
            } else if (App.getInstance().sleepTimerMinutes == 90) {
                icon90.setImageResource(R.drawable.ic_sle_selected);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A null or empty tick text is ignored, so the last shown time stays on screen.
     */
    @Override
    public void onTimeChange(String time) {
        // Each tick of the running timer shows the time left.
        if (!TextUtils.isEmpty(time)) {
            countdownText.setText(time);
        }
    }

    /**
     * Unlike the stop button, which clears only the icon for selectedMinutes, completion clears
     * all five icons.
     */
    @Override
    public void onComplete() {
        // The timer has run out and stopped playback: the screen and App return to the stopped
        // state, as after a tap on stop.
        App app = App.getInstance();
        app.sleepTimer = null;
        app.sleepTimerMinutes = 0;
        startButton.setText(getString(R.string.start_btn));
        countdownText.setText("00:00");
        icon15.setImageResource(0);
        icon30.setImageResource(0);
        icon45.setImageResource(0);
        icon60.setImageResource(0);
        icon90.setImageResource(0);
        selectedMinutes = 0;
    }

}
