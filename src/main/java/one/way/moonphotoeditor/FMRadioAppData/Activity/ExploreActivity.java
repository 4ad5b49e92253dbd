/*
 * Shows a set of category buttons that open station searches. Each keyword button stores its word
 * in the static ColorPalette.customesearchword and then starts CustomSearchFragment, while the
 * countries button opens CountriesActivity. The keyword goes through that static field, not the
 * Intent. So it must be written before startActivity, and the field keeps the last value written
 * to it.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import app.radio2.ColorPalette;
import app.radio2.WindowInsetsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.CustomSearchFragment;
import one.way.moonphotoeditor.R;

public class ExploreActivity extends AppCompatActivity {

    /**
     * Public fields assigned from findViewById in onCreate before their click listeners are
     * attached.
     */
    public LinearLayout podcastButton,decadesButton,countriesButton,newsButton,sportButton,talkButton, musicButton,rockButton,popButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowInsetsHelper.apply(this);
        setContentView(R.layout.countries_explore_layout);

        TextView titleView = (TextView)findViewById(R.id.title_tv);
        titleView.setText(R.string.explore);

        ImageView btnBack = (ImageView) findViewById(R.id.toolbar_back_btn);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The generic findViewById lets these assign to LinearLayout without a cast. If an id's
        // view is not a LinearLayout, this line fails with a ClassCastException.
        podcastButton =findViewById(R.id.btn_podcast);
        decadesButton =findViewById(R.id.btn_decades);
        sportButton =findViewById(R.id.btn_sport);
        newsButton =findViewById(R.id.btn_news);
        talkButton =findViewById(R.id.btn_talk);
        countriesButton =findViewById(R.id.btn_countries);
        popButton=findViewById(R.id.btn_pop);
        rockButton=findViewById(R.id.btn_rock);
        musicButton=findViewById(R.id.btn_music);

        popButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is stored before the launch, and the Intent itself carries no
                // extras. The other keyword buttons below follow the same two steps with their own
                // word.
                ColorPalette.customesearchword="Pop";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));
            }
        });

        rockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Rock";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));
            }
        });

        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Music";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        decadesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Decades";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        sportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Sport";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        podcastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Podcast";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="News";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        talkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword="Talk";
                startActivity(new Intent(ExploreActivity.this, CustomSearchFragment.class));

            }
        });

        countriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Countries opens CountriesActivity directly and leaves customesearchword as it
                // was.
                startActivity(new Intent(ExploreActivity.this, CountriesActivity.class));

            }
        });
    }

    @Override
    public final void onBackPressed() {
        // finish() after the default back handling ends the activity even when that handling did
        // not.
        super.onBackPressed();

          finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // finish() closes this screen, and returning true reports the Up navigation as handled.
        finish();
        return true;
    }
}
