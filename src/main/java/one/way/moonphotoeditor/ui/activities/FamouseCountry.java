/*
 * Shows ten country tiles, a back arrow and a native ad. Each tile and the back arrow is wired to
 * FamousCountryClickListener under its own index, and the ad is loaded on each resume and released
 * on destroy.
 */
package one.way.moonphotoeditor.ui.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.FamousCountryClickListener;

import one.way.moonphotoeditor.MyAdsManager;
import one.way.moonphotoeditor.R;

public class FamouseCountry extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Indices run as follows: back arrow 2, then the Nigeria to Uganda tiles 3 to 10 in the
        // order below, then Tanzania 0 and the Philippines 1, so no two views share an index.
        setContentView(R.layout.activity_famouscountry);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new FamousCountryClickListener(this, 2));
        ((LinearLayout) findViewById(R.id.countrynigeria)).setOnClickListener(new FamousCountryClickListener(this, 3));
        ((LinearLayout) findViewById(R.id.countryindia)).setOnClickListener(new FamousCountryClickListener(this, 4));
        ((LinearLayout) findViewById(R.id.countryusa)).setOnClickListener(new FamousCountryClickListener(this, 5));
        ((LinearLayout) findViewById(R.id.countrykenya)).setOnClickListener(new FamousCountryClickListener(this, 6));
        ((LinearLayout) findViewById(R.id.countryethiopia)).setOnClickListener(new FamousCountryClickListener(this, 7));
        ((LinearLayout) findViewById(R.id.countryghana)).setOnClickListener(new FamousCountryClickListener(this, 8));
        ((LinearLayout) findViewById(R.id.countrysouthafrica)).setOnClickListener(new FamousCountryClickListener(this, 9));
        ((LinearLayout) findViewById(R.id.countryuganda)).setOnClickListener(new FamousCountryClickListener(this, 10));
        ((LinearLayout) findViewById(R.id.countrytanzania)).setOnClickListener(new FamousCountryClickListener(this, 0));
        ((LinearLayout) findViewById(R.id.countryphilippines)).setOnClickListener(new FamousCountryClickListener(this, 1));
    }


    @Override
    public void onDestroy() {
        // Same ad lifecycle as ExploreActivity: the ad is released here before super.onDestroy.
        MyAdsManager.destroyedAppLoving();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so leaving and returning requests an ad into ll_ad_container
        // again.
        MyAdsManager.loadNativeAppLoving(this, (LinearLayout) findViewById(R.id.ll_ad_container));
    }

}
