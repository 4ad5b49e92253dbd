/*
 * Shows a grid of ten country tiles, each of which opens the station search for a fixed term.
 * Every tile handler takes the same steps in the same order: stop the shared player in
 * PlayerHolder, write the term into the static AppConfig.keyword, start CustomeSearchActivity,
 * then request an interstitial ad. The order matters because the search screen reads
 * AppConfig.keyword in its own onCreate, so the term has to be set before startActivity is called.
 */
package one.way.moonphotoeditor.FMUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import j6.AppConfig;

import one.way.moonphotoeditor.AdsHelper;
import one.way.moonphotoeditor.Musicplayer.PlayerHolder;
import one.way.moonphotoeditor.R;

public class FamouseCountry extends AppCompatActivity {

    /**
     * One tile per country; each differs from the others only in the search term it writes.
     */
    LinearLayout countryNigeria,countryIndia,countryUsa
            ,countryKenya,countryEthiopia,countryGhana,countrySouthAfrica,
            countryUganda,countryTanzania,countryPhilippines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famouscountry);

        // The back arrow in the layout behaves like the system back button.
        ImageView backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        countryNigeria = findViewById(R.id.countrynigeria);
        countryNigeria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player held in PlayerHolder is stopped first, before this screen hands over
                // to the search screen.
                PlayerHolder.player.stop();
                // Must come before startActivity, because CustomeSearchActivity titles its screen
                // with this static value and searches for it as soon as it is created.
                AppConfig.keyword = "Nigeria";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                // The interstitial is requested after the search screen has been launched, with
                // this activity passed as its context.
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryIndia = findViewById(R.id.countryindia);
        countryIndia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // Same sequence as the first tile; only the term changes.
                AppConfig.keyword = "India";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryUsa = findViewById(R.id.countryusa);
        countryUsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // The abbreviation is passed to the search as it is written here.
                AppConfig.keyword = "USA";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryKenya = findViewById(R.id.countrykenya);
        countryKenya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // Each handler is its own anonymous listener, so changing the shared steps means
                // editing every tile.
                AppConfig.keyword = "Kenya";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryEthiopia = findViewById(R.id.countryethiopia);
        countryEthiopia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Ethiopia";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryGhana = findViewById(R.id.countryghana);
        countryGhana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Ghana";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countrySouthAfrica = findViewById(R.id.countrysouthafrica);
        countrySouthAfrica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // The South Africa tile searches the shorter term "Africa", not the full country
                // name.
                AppConfig.keyword = "Africa";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryUganda = findViewById(R.id.countryuganda);
        countryUganda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Uganda";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryTanzania = findViewById(R.id.countrytanzania);
        countryTanzania.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Tanzania";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

        countryPhilippines = findViewById(R.id.countryphilippines);
        countryPhilippines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // Last of the ten tiles; it follows the same stop, set, launch and ad order.
                AppConfig.keyword = "Philippines";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(FamouseCountry.this);
            }
        });

    }
}
