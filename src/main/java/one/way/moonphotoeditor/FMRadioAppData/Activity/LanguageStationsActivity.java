/*
 * Lists the radio stations of one language, named by the languageCode and languageName intent
 * extras, with search, pull-to-refresh and a sort sheet. onCreate and onRefresh create a
 * LanguageStationsLoadTask around a LanguageStationsHolder for this activity when the network is
 * up. The stations list is shared with StationListAdapter, and sortStations reorders it in place
 * or rebuilds it from allStations before handing it back. Tapping a station stores it, the list
 * and the position in the app and FavoriteCache, then starts playback through the media controller
 * and opens NewPlayerActivity. EventBus events reach this screen only between onStart and onStop.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.StationListAdapter;
import app.loader.LanguageStationsLoadTask;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import app.stations.ui.BaseActivity;
import app.stations.ui.LanguageStationsHolder;
import app.ui.sort.SortDialogFragment;
import cache.FavoriteCache;
import events.BusEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import uihelpers.RefreshRunnable;
import uihelpers.StationsViewClickListener;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LanguageStationsActivity extends BaseActivity implements TextWatcher, StationListAdapter.OnStationClickListener, SwipeRefreshLayout.OnRefreshListener, SortDialogFragment.SortSelectionListener {

    /**
     * These are static and shared by all instances. Collections.sort uses them to reorder
     * stations in place.
     */
    public static final Comparator<Object> nameComparator = GenreStationsActivity.stationNameComparator;
    public static final Comparator<Object> genreComparator = GenreStationsActivity.genreComparator;
    public static final Comparator<Object> reverseNameComparator = GenreStationsActivity.reverseStationNameComparator;

    public RecyclerView recyclerView;
    public EditText searchEditText;
    public LinearLayout offlineView;
    /**
     * stations is what the adapter shows and what sorting reorders. allStations keeps the
     * unsorted order that sort type 0 restores.
     */
    public ArrayList stations, allStations;
    public StationListAdapter stationAdapter;
    public LanguageStationsLoadTask stationLoader;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog progressDialog;
    public ImageView clearIconView;
    /**
     * Read from the intent in onCreate; languageCode goes to the loader, languageName only titles
     * the screen.
     */
    public String languageCode, languageName;
    /**
     * Starts at 0, the sort type that keeps the loaded order.
     */
    public int currentSortType = 0;

    // Hides the keyboard when a touch ends outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same keyboard check as in the genre and language screens: focus is taken before the
        // event is dispatched.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the raw screen position into parent coordinates for comparison with the
            // view's edges; example: screen x 100, left 20, raw 150 gives 70.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only finger-up counts; a touch exactly on the bottom edge still counts as inside.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended);

        // LanguagesActivity.onLanguageClicked sets both extras under these exact keys; a missing
        // extra reads as null.
        languageCode = getIntent().getStringExtra("languageCode");
        languageName = getIntent().getStringExtra("languageName");

        ((TextView) findViewById(R.id.screenname)).setText(languageName);

        ImageView drawerImage = (ImageView) findViewById(R.id.iv_back);
        // One listener class serves three views, told apart by codes 0, 1 and 2 given here and
        // below.
        drawerImage.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 0));


        ImageView sortImage = (ImageView) findViewById(R.id.action_sort);
        // Unlike the genre and language screens, the sort icon is shown here; its listener gets
        // code 1.
        sortImage.setVisibility(View.VISIBLE);
        sortImage.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 1));

        swipeRefresh = findViewById(R.id.id_swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        clearIconView = (ImageView) findViewById(R.id.clear_icon_iv);
        recyclerView = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        searchEditText.setHint("Search Language Station");
        offlineView = (LinearLayout) findViewById(R.id.id_empty_message_iv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stations = new ArrayList<>();
        allStations = new ArrayList<>();
        stationAdapter = new StationListAdapter(getApplicationContext(), stations);
        // Taps on rows come back through onStationClick because this activity is the adapter's
        // listener.
        stationAdapter.listener = this;
        recyclerView.setAdapter(stationAdapter);
        searchEditText.addTextChangedListener(this);

        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        }

        // These two lines run whether or not a load was started, so the screen opens with the
        // empty message shown and the list hidden; no method in this class makes the list visible
        // again.
        offlineView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        clearIconView.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 2));
    }

    public void getRecommendedData() {
        // Passing languageCode ties the task to this screen's language; each call replaces the
        // stored task.
        stationLoader = new LanguageStationsLoadTask(new LanguageStationsHolder(LanguageStationsActivity.this), languageCode);
    }

    @Subscribe
    public void onEventReceived(BusEvent event) {
        // Only the is-playing event rebinds the list; all other events are ignored.
        if (event.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
            if (stationAdapter != null) {
                stationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the activity is started
        // and registration is never doubled.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The clear icon is shown only while the box holds text.
        if (s.length() > 0) {
            clearIconView.setVisibility(View.VISIBLE);

        } else {
            clearIconView.setVisibility(View.GONE);
        }
        // Filtering is skipped while no stations are loaded; an emptied query also scrolls back to
        // the top.
        if (stationAdapter != null && stations.size() > 0) {

            // Stations are filtered through the adapter's own filter(String) method, not an
            // Android Filter.
            stationAdapter.filter(s.toString());
            if (s.length() == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onStationClick(StationInfo stationData, int pos) {

        // NO_POSITION and positions past the end of the list are ignored.
        if (pos != RecyclerView.NO_POSITION && pos < stations.size()) {
            try {
                // Offline taps only show a toast; nothing is stored or played.
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {

                    // Nothing happens, with no message, if the media controller is not connected
                    // or the station is null.
                    if (isMediaControllerConnected() && stationData != null) {
                        // play() takes no station argument, so the station, this activity's
                        // stations list and the tapped position are stored before it is called.
                        App.getInstance().setLastPlayedStation(stationData);
                        FavoriteCache.instance.setStations(stations);
                        FavoriteCache.instance.setCurrentPosition(pos);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        startActivity(new Intent(getApplicationContext(), NewPlayerActivity.class));
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception ex) {
                // Any exception on this path is only printed, and the tap then has no visible
                // effect.
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        } else {
            offlineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // No task is created here, so the spinner is stopped before the offline message
            // replaces the list.
            swipeRefresh.setRefreshing(false);
        }
    }

    public void setRefreshing(final boolean refreshing) {
        Handler handler = new Handler();
        // Same delayed hand-off as the other screens, with code 5 passed to RefreshRunnable.
        final Runnable r = new RefreshRunnable(LanguageStationsActivity.this, refreshing, 5);
        handler.postDelayed(r, 30);
    }

    public void showBottomSheet() {
        // Create an instance of the dialog fragment and show it
        SortDialogFragment dialog = SortDialogFragment.newInstance("Station");
        // The choice made in the sheet returns through onSortSelected.
        dialog.show(getSupportFragmentManager(), "TAG");
    }

    public void sortStations(final int sortType) {
        // Sort types: 0 restores the loaded order, 1 sorts by name A to Z, 2 by name Z to A, 3 by
        // genre Z to A. Any other value leaves the list as it is.
        if (sortType == 0)// Sort : None
        {
            try {

                // Clearing before copying leaves stations equal to allStations in its order, with
                // none of the earlier entries left over.
                stations.clear();
                stations.addAll(allStations);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            // The same list object goes back to the adapter so it redraws in the new order.
            stationAdapter.setStations(stations);
        } else if (sortType == 1)
        {
            // Collections.sort is stable, so stations that compare equal keep their current
            // relative order.
            Collections.sort(stations, nameComparator);
            stationAdapter.setStations(stations);
        } else if (sortType == 2)
        {
            Collections.sort(stations, reverseNameComparator);
            stationAdapter.setStations(stations);
        } else if (sortType == 3)
        {
            Collections.sort(stations, LanguageStationsActivity.genreComparator);
            stationAdapter.setStations(stations);
        }
    }

    @Override
    public void onSortSelected(int pos) {
        // The position picked in the sheet is used directly as the sort type, so the sheet's order
        // must match codes 0 to 3 in sortStations.
        sortStations(pos);
    }
}
