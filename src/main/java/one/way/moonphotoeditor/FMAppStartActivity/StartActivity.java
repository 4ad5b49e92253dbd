/*
 * Inflates the start screen and attaches a StartClickListener, built from this activity and
 * DEFAULT_VALUE, to the start_next_button view so that taps on it go to that listener.
 */
package one.way.moonphotoeditor.FMAppStartActivity;

import listeners.StartClickListener;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import one.way.moonphotoeditor.R;

public class StartActivity extends AppCompatActivity {

    /**
     * Passed as the second argument to StartClickListener in onCreate, which is its only use here.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_start);
        LinearLayout nextBtn = this.findViewById(R.id.start_next_button);
        nextBtn.setOnClickListener(new StartClickListener(this,DEFAULT_VALUE));
    }

}
