package one.way.moonphotoeditor.ui.sleeptimer;

import android.content.Intent;
import android.os.CountDownTimer;

import one.way.moonphotoeditor.AppApplication;

public class SleepTimerCountdown extends CountDownTimer {

    public OnCountdownListener countdownListener;
    public boolean clockTicking = false;

    public SleepTimerCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        clockTicking = false;
        Intent stopIntent = new Intent("one.way.moonphotoeditor.ACTION_STOP");
        // Limiting the stop broadcast to this app's package keeps other apps from receiving it.
        stopIntent.setPackage( AppApplication.getInstance().getPackageName() );
        AppApplication.getInstance().sendBroadcast(stopIntent);
        if (countdownListener != null) {
            countdownListener.onComplete();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Becomes true only once a tick arrives, and onFinish resets it to false.
        clockTicking = true;
        String time ;

        long Hours, Minutes, Seconds;

        // Hours are neither wrapped at 24 nor zero-padded, so 3,723,000 ms renders as "1 : 02 :
        // 03".
        Hours = millisUntilFinished / (60 * 60 * 1000);
        Minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
        // Integer division truncates, so the final 999 ms show as 00 seconds.
        Seconds = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000;
        String minutes = Long.toString(Minutes);
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        String seconds = Long.toString(Seconds);
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }

        time = Hours + " : " + minutes + " : " + seconds;
        if (countdownListener != null) {
            countdownListener.onTimeChange(time);
        }
    }

    public boolean isClockTicking() {
        return clockTicking;
    }

    public void setCountdownListener(OnCountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public interface OnCountdownListener {
        void onTimeChange(String time);
        void onComplete();
    }
}
