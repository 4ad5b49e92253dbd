/*
 * Shows a set of category tiles and a native ad, with each tile and the back arrow wired to
 * ExploreClickListener under its own index. onCreate binds the nine tiles and the back arrow.
 * onResume loads the ad into ll_ad_container each time the screen returns to the foreground, and
 * onDestroy releases the ad before the activity is torn down.
 */
package one.way.moonphotoeditor.ui.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ExploreClickListener;

import one.way.moonphotoeditor.MyAdsManager;
import one.way.moonphotoeditor.R;

public class ExploreActivity extends AppCompatActivity {

    public LinearLayout popLayout;
    public LinearLayout rockLayout;
    public LinearLayout musicLayout;
    public LinearLayout decadesLayout;
    public LinearLayout sportsLayout;
    public LinearLayout podcastLayout;
    public LinearLayout newsLayout;
    public LinearLayout talkLayout;
    public LinearLayout countryLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);
        TextView title = findViewById(R.id.screenname);
        title.setText(R.string.Explore);

        ImageView imageView = findViewById(R.id.iv_back);
        // Each view gets its own index: the back arrow 1, the pop, rock, music, decades, sports,
        // podcast, news and talk tiles 2 to 9 in that order, and the country tile 0.
        imageView.setOnClickListener(new ExploreClickListener(this, 1));
        this.decadesLayout = findViewById(R.id.ll_decades);
        this.sportsLayout = findViewById(R.id.ll_sports);
        this.podcastLayout = findViewById(R.id.ll_podcast);
        this.newsLayout = findViewById(R.id.ll_news);
        this.talkLayout = findViewById(R.id.ll_talk);
        this.countryLayout = findViewById(R.id.ll_country);
        // popLayout is assigned without a cast while rockLayout and musicLayout are cast, and all
        // three are bound to LinearLayout fields, so their layout views must be LinearLayouts.
        this.popLayout = findViewById(R.id.rel_pop);
        this.rockLayout = (LinearLayout) findViewById(R.id.rel_rock);
        this.musicLayout = (LinearLayout) findViewById(R.id.rel_music);
        popLayout.setOnClickListener(new ExploreClickListener(this, 2));
        rockLayout.setOnClickListener(new ExploreClickListener(this, 3));
        musicLayout.setOnClickListener(new ExploreClickListener(this, 4));
        decadesLayout.setOnClickListener(new ExploreClickListener(this, 5));
        sportsLayout.setOnClickListener(new ExploreClickListener(this, 6));
        podcastLayout.setOnClickListener(new ExploreClickListener(this, 7));
        newsLayout.setOnClickListener(new ExploreClickListener(this, 8));
        talkLayout.setOnClickListener(new ExploreClickListener(this, 9));
        countryLayout.setOnClickListener(new ExploreClickListener(this, 0));

    }

    @Override
    public void onDestroy() {
        // The ad is released before the framework tears the activity down.
        MyAdsManager.destroyedAppLoving();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen requests an ad again.
        MyAdsManager.loadNativeAppLoving(this, (LinearLayout) findViewById(R.id.ll_ad_container));
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
