/*
 * Shows a grid of country tiles and routes each tap into a shared search screen. Every tile click
 * sets the static ColorPalette.customesearchword to a fixed word and then starts
 * CustomSearchFragment with an Intent that carries no extras, so the chosen word is passed to the
 * next screen only through that static field. The back image calls onBackPressed. All of the work
 * happens in onCreate, and each listener holds no state of its own.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import app.radio2.ColorPalette;
import app.radio2.WindowInsetsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.CustomSearchFragment;

public class FamouseCountry extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.apply(this);
        setContentView(R.layout.layout_famous_country);


        // Each findViewById cast here assumes the id exists in layout_famous_country with the cast
        // type; a missing id gives null and the following setOnClickListener call throws.
        ImageView img_back = (ImageView)findViewById(R.id.back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The ten tile listeners below repeat one pattern, so a new country needs a tile in the
        // layout plus one more block with its own word.
        LinearLayout nga= (LinearLayout)findViewById(R.id.nga);
        nga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word must be written before startActivity, because the started screen is
                // given nothing else to tell which tile was tapped.
                ColorPalette.customesearchword= "Nigeria";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout ind= (LinearLayout)findViewById(R.id.ind);
        ind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "India";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout usa= (LinearLayout)findViewById(R.id.usa);
        usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "USA";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout ken= (LinearLayout)findViewById(R.id.ken);
        ken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "Kenya";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout eth= (LinearLayout)findViewById(R.id.eth);
        eth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "Ethiopia";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout gha= (LinearLayout)findViewById(R.id.gha);
        gha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "Ghana";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout afr= (LinearLayout)findViewById(R.id.afr);
        afr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile stores a continent word instead of a country name but follows the same
                // path as the others.
                ColorPalette.customesearchword= "Africa";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout uga= (LinearLayout)findViewById(R.id.uga);
        uga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "Uganda";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout tza= (LinearLayout)findViewById(R.id.tza);
        tza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPalette.customesearchword= "Tanzania";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
        LinearLayout ph= (LinearLayout)findViewById(R.id.ph);
        ph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the field is static and overwritten on each tap, the last tile tapped
                // decides the word even if an earlier search screen is still on the back stack.
                ColorPalette.customesearchword= "Philippines";
                startActivity(new Intent(FamouseCountry.this, CustomSearchFragment.class));
            }
        });
    }
}
