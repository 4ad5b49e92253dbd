/*
 * Shows eleven genre tiles, each of which opens the station search for a fixed genre term. Every
 * tile handler stops the shared player in PlayerHolder, writes its term into the static
 * AppConfig.keyword, starts CustomeSearchActivity and then requests an interstitial ad; the term
 * has to be set before the launch because the search screen reads it in onCreate. A banner ad is
 * loaded into its container each time the screen resumes.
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

public class MusicRadio extends AppCompatActivity {
    /**
     * Genre tiles, grouped across these lines, plus the container that receives the banner.
     */
    LinearLayout listenPop, listenRock, listenMusic, classicHit;
    LinearLayout listenDance, listenChristian, listenClassic;
    LinearLayout listenJazz, listenOldies, listenHit, listenRetro;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_music);

        // The back arrow behaves like the system back button.
        ImageView backBtn = findViewById(R.id.iv_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        listenPop = findViewById(R.id.listenpop);
        listenPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared player is stopped before the search screen opens, so the two never
                // run at once from this path.
                PlayerHolder.player.stop();
                // Written before startActivity because CustomeSearchActivity reads this static
                // field when it is created and uses it both as its title and as the search term.
                AppConfig.keyword = "Pop";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                // The interstitial is requested only after the search screen has been started.
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenRock = findViewById(R.id.listenrock);
        listenRock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Rock";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenMusic = findViewById(R.id.listenmusic);
        listenMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // A broad term; the search screen sends it to the API unchanged.
                AppConfig.keyword = "Music";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        classicHit = findViewById(R.id.classichit);
        classicHit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerHolder.player.stop();
                // Multi-word terms such as this one are passed with their space intact.
                AppConfig.keyword = "Classic Hit";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenDance = findViewById(R.id.ll_dance);
        listenDance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                // Same four steps as the tiles above; only the term differs.
                AppConfig.keyword = "Dance";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenChristian = findViewById(R.id.ll_christian);
        listenChristian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Christian";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenClassic = findViewById(R.id.classic);
        listenClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                // Distinct from the "Classic Hit" tile: this one searches the single word
                // "Classic".
                AppConfig.keyword = "Classic";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenJazz = findViewById(R.id.ll_jazz);
        listenJazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Jazz";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenOldies = findViewById(R.id.oldies);
        listenOldies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                AppConfig.keyword = "Oldies";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenHit = findViewById(R.id.ll_hit);
        listenHit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                // Each tile is a separate anonymous listener, so a change to the shared steps must
                // be repeated in every handler.
                AppConfig.keyword = "Hit";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

        listenRetro = findViewById(R.id.ll_retro);
        listenRetro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerHolder.player.stop();
                // Last genre tile; it keeps the same stop, set, launch and ad order.
                AppConfig.keyword = "Retro";
                Intent intent = new Intent(getBaseContext(), CustomeSearchActivity.class);
                startActivity(intent);
                AdsHelper.showInterstitial(MusicRadio.this);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The container is looked up again on every resume, and a banner is requested each time
        // the screen comes back to the foreground, not only when it is first created.
        adContainer = findViewById(R.id.ll_ad_container);
        AdsHelper.loadBanner(this, adContainer);
    }
}
