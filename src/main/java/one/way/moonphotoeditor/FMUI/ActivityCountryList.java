/*
 * Shows a searchable, pull-to-refresh list of country categories fetched from a remote service,
 * and opens the radio list for the tapped country. onCreate wires the views and the adapter, then
 * calls reload. reload hides the failed and empty panels, turns the refresh spinner on and, 250 ms
 * later, runs fetchCategories. The request's callback ends in showCategories or showFailure, and
 * both of those stop the spinner. onDestroy drops any pending delayed fetch, so no request starts
 * after the screen is gone.
 */
package one.way.moonphotoeditor.FMUI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import adapters.CountryAdapter;

import utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import models.Category;

import prefs.PreferenceManager;

import responses.CategoryResponse;

import one.way.moonphotoeditor.AdsHelper;
import one.way.moonphotoeditor.R;

import r6.b_2;
import r6.d_2;
import r6.r_2;

public class ActivityCountryList extends AppCompatActivity {

    /**
     * Static, so it outlives any one instance of the screen. It is the initial backing list that
     * onCreate hands to the adapter.
     */
    public static List<Category> countryList = new ArrayList<>();
    int clickCount = 1;
    public CountryAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the newest request so onDestroy can cancel it. It stays null until the first fetch
     * runs.
     */
    private b_2<CategoryResponse> categoriesCall = null;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. reload uses
     * it for the delayed fetch, and onDestroy clears it.
     */
    private final Handler handler = new Handler();
    LinearLayout adContainer;
    TextView listOfCountries;
    ImageView searchIcon;
    SearchView searchView;
    public SwipeRefreshLayout swipeRefresh;


    /**
     * Swaps the list for the failure panel, or back again.
     */
    private void showFailedState(boolean show, String message) {

        View failedView = findViewById(R.id.lyt_failed_category);

        if (show) {

            this.recyclerView.setVisibility(View.GONE);

            failedView.setVisibility(View.VISIBLE);

        } else {

            this.recyclerView.setVisibility(View.VISIBLE);

            failedView.setVisibility(View.GONE);

        }
        // Registered again on every call, replacing the earlier listener, so the retry button
        // works whether the panel is shown or hidden. A tap runs the full reload sequence.
        findViewById(R.id.failed_retry).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ActivityCountryList.this.reload();

            }
        });

    }

    /**
     * Same swap as showFailedState but for the empty panel. The panel's message text is set on
     * every call, including the hide case.
     */
    private void showEmptyState(boolean show) {

        View emptyView = findViewById(R.id.lyt_no_item_category);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.no_category_found);

        if (show) {

            this.recyclerView.setVisibility(View.GONE);

            emptyView.setVisibility(View.VISIBLE);

        } else {

            this.recyclerView.setVisibility(View.VISIBLE);

            emptyView.setVisibility(View.GONE);

        }
    }

    /**
     * Turning the spinner on is posted so it runs after work already queued on the view. Turning
     * it off is applied at once.
     */
    private void setRefreshing(final boolean refreshing) {

        if (refreshing) {

            this.swipeRefresh.post(new Runnable() {

                public void run() {


                    ActivityCountryList.this.swipeRefresh.setRefreshing(refreshing);

                }
            });

            // Returns so that the immediate call below runs only for false.
            return;

        }
        this.swipeRefresh.setRefreshing(refreshing);

    }

    /**
     * Success path of the fetch. countries must not be null, because size() is called on it. A
     * non-empty list leaves the empty panel hidden, since reload already hid it.
     */
    public void showCategories(List<Category> countries) {


        this.adapter.setItems(countries);

        setRefreshing(false);

        if (countries.size() == 0) {
            showEmptyState(true);
        }
    }

    /**
     * Shared failure path for transport errors and for rejected responses. The spinner is stopped
     * before the failure panel appears.
     */
    public void showFailure() {

        setRefreshing(false);

        NetworkUtil.isNetworkAvailable(getApplicationContext());

        showFailedState(true, getString(R.string.failed_text));

    }

    /**
     * Entry point for the first load, the retry button and pull-to-refresh. For example, on a pull
     * both panels are hidden, the spinner is posted, and fetchCategories runs 250 ms later.
     */
    public void reload() {

        showFailedState(false, "");

        setRefreshing(true);

        showEmptyState(false);

        // Short delay so the refresh indicator shows before the request starts
        this.handler.postDelayed(new Runnable() {
            public void run() {

                ActivityCountryList.this.fetchCategories();

            }
        }, 250);

    }

    /**
     * Each call replaces categoriesCall, so only the newest request can be cancelled from
     * onDestroy.
     */
    public void fetchCategories() {
        this.categoriesCall = ApiClient.getService().getCategories();


        String.valueOf(this.categoriesCall);

        this.categoriesCall.z(new d_2<CategoryResponse>() {
            // Calls showFailure only when call.i() returns false. Otherwise the error is dropped
            // without any change to the UI.
            public void a(b_2<CategoryResponse> call, Throwable error) {

                if (!call.i()) {

                    error.getMessage();

                    ActivityCountryList.this.showFailure();

                }

            }

            // Treats response.a() as the body. A null body, or a status other than "ok", goes to
            // showFailure. For example, status "ok" with zero categories reaches showCategories,
            // which then shows the empty panel. A null status would throw on equals.
            public void b(b_2<CategoryResponse> call, r_2<CategoryResponse> response) {

                CategoryResponse body = response.a();

                if (body == null || !body.status.equals("ok")) {

                    ActivityCountryList.this.showFailure();

                } else {

                    ActivityCountryList.this.showCategories(body.categories);

                }


            }
        });

    }

    /**
     * reload is called last, so every view and the adapter exist before the fetch callbacks touch
     * them.
     */
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.activity_county);

        FirebaseAnalytics.getInstance(this).logEvent("Country_Screen", new Bundle());

        this.listOfCountries = (TextView) findViewById(R.id.list_of_countries);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ActivityCountryList.this.onBackPressed();

            }
        });

        this.searchView = (SearchView) findViewById(R.id.searchView);

        this.searchIcon = (ImageView) findViewById(R.id.search_icon);

        // The query listener is attached only on this tap, so typing filters the list only after
        // the search icon has been pressed.
        this.searchIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ActivityCountryList.this.listOfCountries.setVisibility(View.GONE);

                ActivityCountryList.this.searchIcon.setVisibility(View.GONE);

                ActivityCountryList.this.searchView.setVisibility(View.VISIBLE);

                ActivityCountryList.this.searchView.setFocusable(true);

                ActivityCountryList.this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextSubmit(String query) {

                        return false;

                    }

                    // Each change to the text refilters the adapter. Returning false leaves the
                    // SearchView's default handling in place.
                    public boolean onQueryTextChange(String query) {

                        ActivityCountryList.this.adapter.getFilter().filter(query);

                        return false;

                    }
                });

            }
        });

        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_category);

        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.orange, R.color.green);

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewCategory);

        this.adapter = new CountryAdapter(this, countryList);

        this.recyclerView.setHasFixedSize(true);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.recyclerView.setAdapter(this.adapter);

        this.recyclerView.setAdapter(this.adapter);

        // The Category goes into an Intent extra, so its type must be Serializable or Parcelable.
        // The preference key is the value of the user_id string resource.
        this.adapter.setOnItemClickListener(new CountryAdapter.ItemClickListener() {
            public void onItemClick(View view, Category objc, int i) {

                Intent intent;

                // Every branch opens the radio list; only the click counter differs
                if (PreferenceManager.getInstance(ActivityCountryList.this.getApplicationContext()).getBoolean(ActivityCountryList.this.getString(R.string.user_id))) {

                    intent = new Intent(ActivityCountryList.this.getApplicationContext(), ActivityRadioList.class);

                } else if (ActivityCountryList.this.clickCount == 1) {

                    ActivityCountryList.this.clickCount = 1;

                    intent = new Intent(ActivityCountryList.this.getApplicationContext(), ActivityRadioList.class);

                } else {

                    ActivityCountryList.this.clickCount++;

                    intent = new Intent(ActivityCountryList.this.getApplicationContext(), ActivityRadioList.class);

                }
                intent.putExtra("key.EXTRA_OBJC", objc);

                ActivityCountryList.this.startActivity(intent);

            }
        });

        // Pull-to-refresh closes search, restores the title and the icon, resets the adapter, then
        // reloads.
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {

                ActivityCountryList.this.listOfCountries.setVisibility(View.VISIBLE);

                ActivityCountryList.this.searchIcon.setVisibility(View.VISIBLE);

                ActivityCountryList.this.searchView.setVisibility(View.GONE);

                ActivityCountryList.this.adapter.reset();

                ActivityCountryList.this.reload();

            }
        });
        reload();
    }

    /**
     * removeCallbacksAndMessages(null) drops the delayed fetch posted by reload. The request is
     * cancelled only when it exists and categoriesCall.y() is true.
     */
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        setRefreshing(false);

        if (this.categoriesCall != null && categoriesCall.y()) {
            this.categoriesCall.cancel();
        }
    }

    /**
     * Runs on every return to the screen, so the container is looked up and an ad is loaded each
     * time.
     */
    protected void onResume() {
        super.onResume();
        this.adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        AdsHelper.loadAd(ActivityCountryList.this, adContainer);

    }
}
