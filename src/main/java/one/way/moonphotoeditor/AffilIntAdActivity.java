/*
 * Full-screen ad screen that shows one random entry of AffilAds.responseAffil, filling a logo, a
 * banner image, a title, a description and an action label. It wires six views to
 * InterstitialAdClickListener with the ids 0 to 5. openAffiliateLink opens the selected entry's
 * link and always finishes the screen. The list must already hold entries when the activity
 * starts, because onCreate indexes into it directly.
 */
package one.way.moonphotoeditor;

import static one.way.moonphotoeditor.AffilAds.responseAffil;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cb.InterstitialAdClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AffilIntAdActivity extends AppCompatActivity {

    private static final int ANIM_DURATION = 1000;
    /**
     * Index of the displayed entry; public so that the static openAffiliateLink reads the link of
     * the same entry that onCreate showed.
     */
    public int adIndex;

    public ImageView ivBanner, ivLogo;
    public TextView tvClose, tvAppName, tvDesc, tvInstall;

    public static void openAffiliateLink(AffilIntAdActivity context) {

        try {
            // The finally block closes this screen whether or not a viewer app exists; exceptions
            // other than ActivityNotFoundException still propagate after finish runs.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(responseAffil.get(context.adIndex).getAffiliate_link())));
        } catch (ActivityNotFoundException e) {
            Log.e("AA","finish");
        } finally {
            context.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affil_int_ad);

        ivLogo = findViewById(R.id.ivlogo);
        ivBanner = findViewById(R.id.ivbanner);
        tvAppName = findViewById(R.id.tvappname);
        tvDesc = findViewById(R.id.tvdesc);
        tvClose = findViewById(R.id.tvclose);
        tvInstall = findViewById(R.id.tvinstall);

        for (int i = 0; i < responseAffil.size(); i++) {
            // Math.random() is below 1, so the truncated product falls in 0 to size minus one;
            // with 5 entries, a draw of 0.97 gives index 4.
            adIndex = (int) (Math.random() * responseAffil.size());
        }
        Glide.with(this).load(responseAffil.get(adIndex).getAffiliate_icon()).into(ivLogo);
        Glide.with(this).load(responseAffil.get(adIndex).getAffiliate_image()).apply(new RequestOptions().fitCenter()).into(ivBanner);
        // An empty description keeps the layout's default text.
        if (!responseAffil.get(adIndex).getAffiliate_desc().equals("")) {
            tvDesc.setText(responseAffil.get(adIndex).getAffiliate_desc());
        }
        tvAppName.setText(responseAffil.get(adIndex).getAffiliate_title());
        tvInstall.setText(responseAffil.get(adIndex).getAffiliate_action_text());

        tvClose.setOnClickListener(new InterstitialAdClickListener(this, 0));
        ivLogo.setOnClickListener(new InterstitialAdClickListener(this, 1));
        ivBanner.setOnClickListener(new InterstitialAdClickListener(this, 2));
        tvAppName.setOnClickListener(new InterstitialAdClickListener(this, 3));
        tvDesc.setOnClickListener(new InterstitialAdClickListener(this, 4));
        tvInstall.setOnClickListener(new InterstitialAdClickListener(this, 5));

        // translationY is in pixels: the banner slides down from 200 above and the logo slides up
        // from 200 below, and both settle at 0 together over one second.
        ObjectAnimator animation = ObjectAnimator.ofFloat(ivBanner, "translationY", -200, 0);
        animation.setDuration(ANIM_DURATION);
        animation.start();

        ObjectAnimator animation2 = ObjectAnimator.ofFloat(ivLogo, "translationY", 200, 0);
        animation2.setDuration(ANIM_DURATION);
        animation2.start();

    }

    @Override
    public void onBackPressed() {
    }

    public static final int initialIndex = 0;

}
