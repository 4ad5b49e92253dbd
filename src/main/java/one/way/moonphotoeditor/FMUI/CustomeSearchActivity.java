/*
 * Runs a radio-station search for the term in AppConfig.keyword, lists the results and drives
 * playback through RadioPlayerService. onCreate wires the views and calls startSearch, which
 * clears the list and, 250 ms later, calls searchPosts to enqueue the API request; its callback
 * fills the adapter or switches to the empty or failure layout. Tapping a row starts, switches or
 * stops a station, and each row's menu toggles a favorite or shares the station; Radio objects
 * posted on the event bus take the same play path. bindRadio and setServiceRunning keep the bottom
 * bar, its play/pause pair and its favorite icon in step with the service.
 */
package one.way.moonphotoeditor.FMUI;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import i6.RadioListAdapter;

import j6.AppConfig;
import j6.AppState;
import j6.FavoriteManager;
import j6.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import k6.ApiClient;

import l6.Radio;

import o5.t_2;

import o6.SearchResponse;

import one.way.moonphotoeditor.FMServices.RadioPlayerService;
import one.way.moonphotoeditor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import r6.Call;
import r6.Callback;
import r6.Response;

public class CustomeSearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Content root of the window, used only as the Snackbar anchor when the search term is empty.
     */
    private View rootView;
    TextView stationName;
    ImageView logoImage;
    ImageButton pauseButton, playButton;
    LinearLayout mainBar;

    private RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public ProgressBar progressBar;
    public ImageView clearButton;
    ImageView favIcon;

    ImageView backButton;
    private TextView titleView;
    Snackbar snackbar;

    /**
     * pendingFavorite holds the copy last added from a row menu; radio is the station shown in the
     * bottom bar, assigned by bindRadio.
     */
    Radio pendingFavorite, radio;
    /**
     * Assigned each time a row menu opens, before the user can pick an item, so the menu's
     * favorite action always has an instance.
     */
    public FavoriteManager favoriteDb;
    /**
     * Title of the favorite item as set when the popup opened; the menu click compares it with the
     * set and unset strings to choose add or remove.
     */
    public CharSequence favoriteTitle = null;

    /**
     * Holds the most recent search request; each searchPosts call replaces it.
     */
    private Call<SearchResponse> searchCall = null;
    public RelativeLayout adView;

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_custom);
        rootView = findViewById(android.R.id.content);

        adView = findViewById(R.id.adView);
        pauseButton = findViewById(R.id.main_pause);
        playButton = findViewById(R.id.main_play);
        mainBar = findViewById(R.id.main_bar);

        titleView = findViewById(R.id.tv_title);
        // AppConfig.keyword is static and is set by the launching screen just before it starts
        // this activity, so it must hold the term by the time onCreate runs.
        titleView.setText(AppConfig.keyword);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clearButton = findViewById(R.id.bt_clear);
        clearButton.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // use this setting to improve performance if you know that
        // changes in content do not change the layout size of the
        // RecyclerView
        adapter = new RadioListAdapter(this, recyclerView, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The request itself is posted 250 ms later on the main thread, so the row listeners
        // attached below are in place before any result row exists.
        startSearch();

        adapter.setOnItemClickListener(new RadioListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Radio obj, int position) {
                // Stations are matched by radio_name: tapping the one that is playing stops the
                // service and sets playState to "1"; tapping another stops it, prepares the tapped
                // station and restarts the service with "0"; with nothing playing, the tapped
                // station is prepared and started.
                if (RadioPlayerService.getInstance().isPlaying()) {
                    if (obj.radio_name.equals(RadioPlayerService.getInstance().getPlayingRadio().radio_name)) {
                        setServiceRunning(false);
                        AppState.playState = "1";
                    } else {
                        setServiceRunning(false);
                        RadioPlayerService.prepare(CustomeSearchActivity.this, obj, 5);
                        setServiceRunning(true);
                        AppState.playState = "0";
                    }
                } else {
                    RadioPlayerService.prepare(CustomeSearchActivity.this, obj, 5);
                    setServiceRunning(true);
                    AppState.playState = "0";
                }
            }
        });

        adapter.setOnItemMenuClickListener(new RadioListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final Radio obj, final int position) {
                // The popup is anchored to the row's menu view; the favorite item's title is fixed
                // further down, after show(), but before the user can choose anything.
                PopupMenu popupMenu = new PopupMenu(CustomeSearchActivity.this, v);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.menu_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_context_favorite:

                                // Adding stores a copy built from five fields of the row's Radio,
                                // while removing matches by radio_id alone.
                                if (favoriteTitle.equals(getString(R.string.option_set_favorite))) {
                                    pendingFavorite = new Radio(obj.radio_id, obj.radio_name, obj.category_name, obj.radio_image, obj.radio_url);
                                    favoriteDb.addFavorite(pendingFavorite);
                                    Toast.makeText(getApplicationContext(), getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                                } else if (favoriteTitle.equals(getString(R.string.option_unset_favorite))) {
                                    favoriteDb.removeFavorite(new Radio(obj.radio_id));
                                    Toast.makeText(getApplicationContext(), getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                                }

                                return true;
                            case R.id.menu_context_share:
                                // Html.fromHtml strips markup so plain text is sent: station name,
                                // a blank line, the share text, a blank line, then a store listing
                                // address built from getPackageName().
                                String shareTitle = Html.fromHtml(obj.radio_name).toString();
                                String favoritestring = Html.fromHtml(getResources().getString(R.string.share_content)).toString();
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n\n" + favoritestring +
                                        "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                //displaying the popup
                popupMenu.show();

                // Set the favorite record status
                favoriteDb = new FavoriteManager(CustomeSearchActivity.this);
                // No match gives the "set favorite" title; a first match with the same id gives
                // "unset favorite"; any other match returns early, so favoriteTitle keeps the
                // value from the previous popup.
                List<Radio> ad = favoriteDb.findFavoritesById(obj.radio_id);
                if (ad.size() == 0) {
                    popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);
                } else {
                    String foundItem = ad.get(0).getRadio_id();
                    if (foundItem.equals(obj.radio_id)) {
                        popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);
                    } else {
                        return;
                    }
                }
                // Read back here because the menu click runs later and decides add or remove only
                // from this title.
                favoriteTitle = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();
            }
        });
    }

    /**
     * Hides both the failure and empty layouts first, which makes the list visible again, so a
     * retry from the failure view starts from the normal state.
     */
    public void startSearch() {

        showFailure(false, "");
        showEmptyState(false);

        // Copied into a final local so the delayed runnable searches the term as it was when
        // startSearch was called.
        final String keyword = AppConfig.keyword;
        if (!keyword.equals("")) {

            adapter.resetListData();
            progressBar.setVisibility(View.VISIBLE);
            // The no-argument Handler uses the calling thread's looper, here the main thread, so
            // searchPosts runs there 250 ms after the spinner appears.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchPosts(keyword);
                }
            }, 250);

        } else {
            // With an empty term no request is made and the spinner is not shown; only a short
            // message appears.
            snackbar = Snackbar.make(rootView, getResources().getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT);
            snackbar.P();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bindRadio reads the service's playing station first and falls back to the radio field
        // only when that is null; with nothing playing, the bar is hidden.
        if (RadioPlayerService.getInstance().isPlaying()) {
            bindRadio(radio);
        } else {
            mainBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) arrow acts like the back button.
        int id = item.getItemId();
        if (android.R.id.home == id) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void searchPosts(String keyword) {

        // The request is enqueued, so results arrive later in the callback below, never within
        // this call.
        searchCall = ApiClient.createApi().searchRadios(keyword, 100);
        searchCall.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onFailure(Call<SearchResponse> call, Throwable throwable) {
                // On a failed call the failure layout shows the offline or generic message, and
                // the spinner is hidden.
                showErrorMessage();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                SearchResponse res = response.a();
                // A null result or any status other than "ok" shows the failure layout; an "ok"
                // result with zero posts still reaches the adapter, and the empty layout then
                // replaces the list. The spinner is hidden on every path.
                if (res != null && res.status.equals("ok")) {
                    adapter.insertData(res.posts);
                    if (res.posts.size() == 0) {
                        showEmptyState(true);
                    }
                } else {
                    showErrorMessage();
                }
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    public void bindRadio(Radio find_radio) {
        // The bar follows the service's current station; find_radio is used only when the service
        // reports none.
        this.radio = RadioPlayerService.getInstance().getPlayingRadio();
        if (this.radio == null) {
            this.radio = find_radio;
        }
        logoImage = (ImageView) findViewById(R.id.main_bar_logo);
        stationName = (TextView) findViewById(R.id.main_bar_station);
        favIcon = (ImageView) findViewById(R.id.ivFav);
        // Both buttons go to this activity's onClick, which switches on the view id.
        pauseButton.setOnClickListener(this);
        playButton.setOnClickListener(this);

        final FavoriteManager favorites = new FavoriteManager(getApplicationContext());
        // The icon reflects the favorite state at bind time.
        List<Radio> favs = favorites.findFavoritesById(this.radio.radio_id);
        if (favs.size() == 0) {
            favIcon.setImageResource(R.drawable.ic_unfav);
        } else {
            favIcon.setImageResource(R.drawable.ic_fav);
        }
        favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queried again at click time, so repeated taps alternate between add and remove;
                // the database is closed after each toggle.
                List<Radio> favs = favorites.findFavoritesById(radio.radio_id);
                if (favs.size() == 0) {
                    favorites.addFavorite(radio);
                    favIcon.setImageResource(R.drawable.ic_fav);
                } else {
                    favorites.removeFavorite(radio);
                    favIcon.setImageResource(R.drawable.ic_unfav);
                }
                favorites.closeDb();
            }
        });

        // The logo address is formed by appending radio_image to a fixed server path.
        String rimage = "http://media.example/radioworld/upload/" + this.radio.radio_image;
        t_2.p(this)
                .k(rimage)
                .f(R.mipmap.ic_launcher)
                .c(logoImage);
        stationName.setText(this.radio.radio_name);
        mainBar.setVisibility(View.VISIBLE);
    }

    /**
     * This method and showFailure both set the visibility of the same recyclerView, so whichever
     * runs last decides it; startSearch therefore hides both layouts before a new search.
     */
    public void showEmptyState(boolean show) {
        View lyt_no_item = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.no_post_found);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_no_item.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_no_item.setVisibility(View.GONE);
        }
    }

    private void showFailure(boolean show, String message) {
        View lyt_failed = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (show) {
            recyclerView.setVisibility(View.GONE);
            lyt_failed.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lyt_failed.setVisibility(View.GONE);
        }
        // The retry listener is attached on every call, including the hiding call made by
        // startSearch, so it is already in place when a failure is first shown.
        findViewById(R.id.failed_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
    }

    public void showErrorMessage() {
        String failed_message = getString(R.string.failed_text);
        // The generic failure text is replaced by the no-internet text whenever NetworkUtil
        // reports no connection.
        if (!NetworkUtil.isConnected(this)) failed_message = getString(R.string.no_internet_text);
        showFailure(true, failed_message);
    }

    /**
     * true starts the service and shows pause; false stops it but keeps the bar visible and shows
     * play. Callers prepare a station before passing true.
     */
    public void setServiceRunning(boolean status) {
        if (status) {
            Intent sintent = new Intent(CustomeSearchActivity.this, RadioPlayerService.class);
            startService(sintent);
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        } else {
            Intent sintent = new Intent(CustomeSearchActivity.this, RadioPlayerService.class);
            stopService(sintent);
            mainBar.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Play restarts the service and then resumes the current station; the visibility
            // changes repeat what setServiceRunning(true) already did.
            case R.id.main_play:
                setServiceRunning(true);
                RadioPlayerService.resume(CustomeSearchActivity.this, 5);
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                break;
            // Pause stops the service outright rather than holding the stream.
            case R.id.main_pause:
                setServiceRunning(false);
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    @Subscribe
    public void onStart() {
        super.onStart();
        EventBus.c().o(this);
    }

    @Override
    public void onStop() {
        EventBus.c().q(this);
        // The player service is told that the activity stopped before super.onStop() runs.
        RadioPlayerService.getInstance().onActivityStopped();
        super.onStop();
    }

    /**
     * With ThreadMode.MAIN, each Radio posted on the bus is delivered on the UI thread, so the
     * view changes in setServiceRunning run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Radio radio) {
        if (RadioPlayerService.getInstance().isPlaying()) {
            boolean equalName = false;
            // Unlike a row tap, the service is stopped once before branching; a matching name
            // leaves it stopped with playState "1", and any other station is prepared and started
            // with "0".
            equalName = radio.radio_name.equals(RadioPlayerService.getInstance().getPlayingRadio().radio_name);
            setServiceRunning(false);
            if (equalName) {

                AppState.playState = "1";
            } else {
                RadioPlayerService.prepare(CustomeSearchActivity.this, radio, 5);
                setServiceRunning(true);
                AppState.playState = "0";
            }
        } else {
            RadioPlayerService.prepare(CustomeSearchActivity.this, radio, 5);
            setServiceRunning(true);
            AppState.playState = "0";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
