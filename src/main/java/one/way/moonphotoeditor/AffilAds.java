/*
 * Keeps static, process-wide lists of built-in promotional entries and banner drawables, and shows
 * one randomly chosen item in a caller-supplied LinearLayout or launches AffilIntAdActivity as a
 * full-screen ad. addDataNative and addDatabanner fill and shuffle the lists. They must run before
 * the matching show methods, because those methods index into the lists. Each show method does
 * nothing when NetworkUtils reports no network. AffilIntAdActivity also reads the native list, and
 * every caller shares the interstitial counter.
 */
package one.way.moonphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.radio2.NetworkUtils;

import cb.NativeAdClickListener;

import v4.BannerClickListener;

public class AffilAds {

    /**
     * Shared with AffilIntAdActivity, which picks its own random entry from it; stays empty until
     * addDataNative runs.
     */
    public static ArrayList<Data> responseAffil = new ArrayList<>();
    /**
     * Drawable resource ids for the banner slot, filled by addDatabanner and read by
     * showAffilBannerAds.
     */
    public static ArrayList<Integer> qurekaBnr = new ArrayList<>();
    /**
     * Counts interstitial requests made while online; nothing in this class resets it, so it keeps
     * growing for the life of the process.
     */
    public static int interstitialCounterAffil = 0;

    /**
     * Each call appends the same five entries again and reshuffles, so calling it twice leaves ten
     * entries, each one duplicated.
     */
    public static void addDataNative() {
        responseAffil.add(new Data(1, "http://433.set.qureka.com/", "Who was the first president of India?", "Play History Quiz & win coins now", "Play Quiz", R.drawable.n1, R.drawable.r1));
        responseAffil.add(new Data(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", R.drawable.n2, R.drawable.r9));
        responseAffil.add(new Data(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", R.drawable.n3, R.drawable.r10));
        responseAffil.add(new Data(2, "http://433.set.qureka.com/", "Time to Win Now!", "Play Quizzes  & win coins daily", "Play Now", R.drawable.n4, R.drawable.r9));
        responseAffil.add(new Data(1, "http://433.set.qureka.com/", "Who was the first president of India?", "Play History Quiz & win coins now", "Play Quiz", R.drawable.n5, R.drawable.r2));
        Collections.shuffle(responseAffil);
    }

    /**
     * Like addDataNative, appends six banner drawables on every call and shuffles the whole list.
     */
    public static void addDatabanner() {
        qurekaBnr.add(R.drawable.banner1);
        qurekaBnr.add(R.drawable.banner2);
        qurekaBnr.add(R.drawable.banner3);
        qurekaBnr.add(R.drawable.banner4);
        qurekaBnr.add(R.drawable.banner5);
        qurekaBnr.add(R.drawable.banner6);
        Collections.shuffle(qurekaBnr);
    }

    public static void showAffilBannerAds(Context context, LinearLayout llAds) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            try {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // Inflated with attachToRoot false so it can be added explicitly after the old
                // content is cleared, which makes each call replace any previous ad instead of
                // stacking a second one.
                LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.affil_banner, llAds, false);
                if (llAds != null)
                    llAds.removeAllViews();
                llAds.addView(linearLayout);
                llAds.setVisibility(View.VISIBLE);
                ImageView ad_app_icon = linearLayout.findViewById(R.id.ad_app_icon);
                int pos = 0;
                // Only the last draw counts, so pos ends up anywhere from 0 to size minus one;
                // with an empty list the loop never runs and pos stays 0.
                for (int i = 0; i < qurekaBnr.size(); i++) {
                    pos = new Random().nextInt(qurekaBnr.size());
                }
                try {
                    // Image-load failures are caught here, so the click listener below is still
                    // attached.
                    Glide.with(context).load(qurekaBnr.get(pos)).centerCrop().into(ad_app_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ad_app_icon.setOnClickListener(new BannerClickListener(context, 5));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showAffilInterstitialAds(final Activity context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // the interstitial is shown on every third call
            if (interstitialCounterAffil % 3 == 0) {
                try {
                    Intent intent = new Intent(context, AffilIntAdActivity.class);
                    context.startActivity(intent);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            // Incremented after the check, so the ad opens at counter values 0, 3 and 6, that is
            // on the first, fourth and seventh online calls; offline calls neither show an ad nor
            // count.
            interstitialCounterAffil++;
        }
    }

    public static void showAffilNativeAds(Context context, LinearLayout llAds) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            int pos = 0;
            // Same pick as in showAffilBannerAds; the list must be non-empty, because get(pos) is
            // also called below outside the image-loading try blocks.
            for (int i = 0; i < responseAffil.size(); i++) {
                pos = new Random().nextInt(responseAffil.size());
            }
            try {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.affil_native, llAds, false);
                if (llAds != null)
                    llAds.removeAllViews();
                llAds.addView(linearLayout);
                llAds.setVisibility(View.VISIBLE);

                ImageView ad_app_icon = linearLayout.findViewById(R.id.ad_app_icon);
                ImageView ad_app_image = linearLayout.findViewById(R.id.ad_media);
                TextView textTitle = linearLayout.findViewById(R.id.ad_headline);
                TextView textDesc = linearLayout.findViewById(R.id.ad_body);
                Button btnInstall = linearLayout.findViewById(R.id.ad_call_to_action);

                try {
                    Glide.with(context).load(responseAffil.get(pos).getAffiliate_icon()).centerCrop().into(ad_app_icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    ad_app_image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(responseAffil.get(pos).getAffiliate_image()).into(ad_app_image);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null field leaves the layout's default text; only the button gets a fallback
                // label.
                if (responseAffil.get(pos).getAffiliate_title() != null) {
                    textTitle.setText(responseAffil.get(pos).getAffiliate_title());
                }

                if (responseAffil.get(pos).getAffiliate_desc() != null) {
                    textDesc.setText(responseAffil.get(pos).getAffiliate_desc());
                }

                if (responseAffil.get(pos).getAffiliate_action_text() != null) {
                    btnInstall.setText(responseAffil.get(pos).getAffiliate_action_text());
                } else
                    btnInstall.setText("Install");


                // The click handler receives the same index pos that was used to fill these views.
                btnInstall.setOnClickListener(new NativeAdClickListener(context, pos));

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

}
