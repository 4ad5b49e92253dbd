/*
 * Home menu that routes taps to the station screens and the music player, and loads an ad into a
 * container on each resume. Most station buttons first stop PlayerHolder.player. News, sport and
 * talk set the shared AppConfig.searchKeyword before opening CustomeSearchActivity. Every button
 * except sport shows an interstitial after starting its screen. Famous country and radio music
 * leave the player alone, and the music player button stops RadioPlayerService instead.
 */
package one.way.moonphotoeditor.FMUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.AppConfig;

import one.way.moonphotoeditor.AdsHelper;
import one.way.moonphotoeditor.FMServices.RadioPlayerService;
import one.way.moonphotoeditor.Musicplayer.MusicPlayer_Activity;
import one.way.moonphotoeditor.Musicplayer.PlayerHolder;
import one.way.moonphotoeditor.R;

public class ActivityHome extends AppCompatActivity {

    RelativeLayout worldFmButton;
    LinearLayout radioMusicButton;
    LinearLayout famousCountryButton;
    LinearLayout countryButton;
    LinearLayout talkButton;
    LinearLayout sportButton;
    LinearLayout newsButton;
    LinearLayout favoriteButton;
    RelativeLayout musicPlayerButton;
    LinearLayout adContainer;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        FirebaseAnalytics.getInstance(this).logEvent("Home_Screen", new Bundle());

        worldFmButton = (RelativeLayout) findViewById(R.id.world_fm_radio);

        // PlayerHolder.player must be non-null here, or the tap throws. This button and the
        // country button open the same country list.
        worldFmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PlayerHolder.player.stop();

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), ActivityCountryList.class));

                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        this.favoriteButton = (LinearLayout) findViewById(R.id.favorite_stations);

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                PlayerHolder.player.stop();

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), ActivityFavouriteRadioList.class));

                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        this.newsButton = (LinearLayout) findViewById(R.id.news_station);

        // The keyword is set before startActivity, so it already holds "News" when the search
        // screen is launched.
        newsButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                PlayerHolder.player.stop();

                AppConfig.searchKeyword = "News";

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), CustomeSearchActivity.class));
                AdsHelper.showInterstitialAd(ActivityHome.this);

            }
        });
        this.sportButton = (LinearLayout) findViewById(R.id.sport_stations);
        // Unlike the other buttons that start a screen, this one shows no interstitial after
        // opening the search.
        sportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                PlayerHolder.player.stop();

                AppConfig.searchKeyword = "Sport";

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), CustomeSearchActivity.class));

            }
        });
        this.countryButton = (LinearLayout) findViewById(R.id.country_stations);
        countryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                PlayerHolder.player.stop();

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), ActivityCountryList.class));
                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        this.talkButton = (LinearLayout) findViewById(R.id.talk_stations);
        talkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                PlayerHolder.player.stop();

                AppConfig.searchKeyword = "Talk";
                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), CustomeSearchActivity.class));
                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        musicPlayerButton = (RelativeLayout) findViewById(R.id.music_player);
        // Stops the radio service before opening the music player, and does not touch
        // PlayerHolder.player, unlike the station buttons.
        musicPlayerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityHome activity = ActivityHome.this;

                activity.stopService(new Intent(activity, RadioPlayerService.class));
                ActivityHome.this.startActivity(new Intent(ActivityHome.this, MusicPlayer_Activity.class));
                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        this.famousCountryButton = (LinearLayout) findViewById(R.id.famous_country);
        // Opens its screen without stopping PlayerHolder.player. The radio music button below does
        // the same.
        famousCountryButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), FamouseCountry.class));

                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
        this.radioMusicButton = (LinearLayout) findViewById(R.id.radio_music);
        radioMusicButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ActivityHome.this.startActivity(new Intent(ActivityHome.this.getBaseContext(), MusicRadio.class));

                AdsHelper.showInterstitialAd(ActivityHome.this);
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every resume, so the home ad is loaded again each time the menu returns to the
     * front.
     */
    protected void onResume() {
        super.onResume();
        this.adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        AdsHelper.loadHomeAd(ActivityHome.this, adContainer);

    }
}
