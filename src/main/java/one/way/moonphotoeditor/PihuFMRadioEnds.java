/*
 * Exit-confirmation screen with yes, no, privacy-policy and rate buttons. Each button gets a
 * ButtonClickListener with this activity and a code (1, 2, 3 or 0), and the listener uses that
 * code to choose the action. An affiliate native ad is shown on every resume, and the back button
 * is ignored, so the user has to pick one of the buttons.
 */
package one.way.moonphotoeditor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ButtonClickListener;

public class PihuFMRadioEnds extends AppCompatActivity {

    public TextView yesButton;
    public TextView noButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radiofm_end);


        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);

        yesButton.setOnClickListener(new ButtonClickListener(this,1));
        noButton.setOnClickListener(new ButtonClickListener(this,2));

        TextView txtPrivacyPolicy = findViewById(R.id.privacypolicy);

        txtPrivacyPolicy.setOnClickListener(new ButtonClickListener( this,3));
        TextView txtRate5Start = findViewById(R.id.txtRate5Star);
        txtRate5Start.setOnClickListener(new ButtonClickListener(this,0));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the ad container is filled again whenever the screen comes back
        // into view.
        AffilAds.showAffilNativeAds(this, findViewById(R.id.ll_ad_container));

    }

    /**
     * The empty override never calls super, so the back press is consumed and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {

    }




}
