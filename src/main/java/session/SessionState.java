/*
 * Counts down and, about once a second, sends the time left to an optional listener as an "H : MM
 * : SS" string; at the end it clears its running flag, sends a stop broadcast through the App
 * singleton and then tells the listener. A null listener is skipped in both callbacks.
 */
package session;

import android.content.Intent;
import android.os.CountDownTimer;

import one.way.moonphotoeditor.FMAppStartActivity.App;

public class SessionState extends CountDownTimer {

    public TimerListener listener;
    public boolean active = false;

    public SessionState(long millisInFuture) {
        // Sets the tick interval to 1000 ms.
        super(millisInFuture, 1000);
    }

    @Override
    public void onFinish() {
        active = false;
        Intent stopIntent = new Intent("one.way.moonphotoeditor.ACTION_STOP");
        // Restricts delivery to receivers in this app's own package.
        stopIntent.setPackage( App.getInstance().getPackageName() );
        App.getInstance().sendBroadcast(stopIntent);
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        active = true;
        String time ;

        long Hours, Minutes, Seconds;

        // For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "1 : 02 : 05";
        // the hours are not padded.
        Hours = millisUntilFinished / (60 * 60 * 1000);
        Minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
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
        if (listener != null) {
            listener.onTimeChange(time);
        }
    }

    public boolean isClockTicking() {
        return active;
    }

    public void setCountdownListener(TimerListener countdownListener) {
        this.listener = countdownListener;
    }

    public interface TimerListener {
        void onTimeChange(String time);
        void onComplete();
    }
}
