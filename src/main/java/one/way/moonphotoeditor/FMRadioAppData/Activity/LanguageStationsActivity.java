package one.way.moonphotoeditor.ui.activities;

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

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import comparators.StationComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uihelpers.RefreshRunnable;
import uihelpers.StationMenuItemClickListener;
import uihelpers.StationsListCallback;
import uihelpers.StationsViewClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetLanguageStationsListTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.adapters.FeaturedStationAdapter;
import one.way.moonphotoeditor.ui.dialogs.ListSortDialog;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LanguageStationsActivity extends MediaBaseActivity implements TextWatcher, FeaturedStationAdapter.SearchedItemChildClickedListener, FeaturedStationAdapter.SearchedItemClickedListener, SwipeRefreshLayout.OnRefreshListener, ListSortDialog.ItemClickListener {

    /**
     * These are static and shared by all instances. Collections.sort uses them to reorder
     * mStationsData in place.
     */
    public static final StationComparator nameComparator = new StationComparator(22);
    public static final StationComparator listenersComparator = new StationComparator(23);
    public static final StationComparator popularityComparator = new StationComparator(24);

    public RecyclerView mStations_rv;
    public EditText searchEditText;
    public LinearLayout mNoConnection_iv;
    /**
     * mStationsData is what the adapter shows and what sorting reorders. mDefaultRecommendedData
     * keeps the unsorted order that sort type 0 restores.
     */
    public List<Object> mStationsData, mDefaultRecommendedData;
    public FeaturedStationAdapter mAdapter;
    public GetLanguageStationsListTask mGetLanguageStationTask;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressDialog mProgressDialog;
    public ImageView clearIconView;
    public String languageCode, languageName;
    public int currentSortType = 0;

    // Hides the keyboard when a touch ends outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so only a touch that began with an EditText focused is
        // checked.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Maps raw screen coordinates into the parent's space. Example: left 40, screen x 60,
            // raw x 100 gives 80.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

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

        // These keys must match the ones LanguagesActivity puts. A missing extra leaves the field
        // null, and that null reaches the title and the request.
        languageCode = getIntent().getStringExtra("languageCode");
        languageName = getIntent().getStringExtra("languageName");

        ((TextView) findViewById(R.id.screenname)).setText(languageName);

        ImageView drawerImage = (ImageView) findViewById(R.id.iv_back);
        drawerImage.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 0));


        ImageView sortImage = (ImageView) findViewById(R.id.action_sort);
        sortImage.setVisibility(View.VISIBLE);
        sortImage.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 1));

        swipeRefreshLayout = findViewById(R.id.id_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        clearIconView = (ImageView) findViewById(R.id.clear_icon_iv);
        mStations_rv = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        searchEditText.setHint("Search Language Station");
        mNoConnection_iv = (LinearLayout) findViewById(R.id.id_empty_message_iv);

        mStations_rv.setLayoutManager(new LinearLayoutManager(this));
        mStationsData = new ArrayList<>();
        mDefaultRecommendedData = new ArrayList<>();
        mAdapter = new FeaturedStationAdapter(getApplicationContext(), mStationsData);
        mAdapter.setSearchedItemClickListener(this);
        mAdapter.setSearchedItemChildClickListener(this);
        mStations_rv.setAdapter(mAdapter);
        searchEditText.addTextChangedListener(this);

        // Data is requested only when a network is available.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        }

        mNoConnection_iv.setVisibility(View.VISIBLE);
        mStations_rv.setVisibility(View.GONE);

        clearIconView.setOnClickListener(new StationsViewClickListener(LanguageStationsActivity.this, 2));
    }

    public void getRecommendedData() {
        // Each call replaces the previous task reference. languageCode is passed exactly as read
        // from the intent.
        mGetLanguageStationTask = new GetLanguageStationsListTask(new StationsListCallback(LanguageStationsActivity.this), languageCode, 1);
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType event) {
        // Only event type 2200 rebinds the list; all other events are ignored.
        if (event.getEventType() == 2200) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop. EventBus rejects registering
        // the same subscriber twice, so the pair must stay balanced.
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

        if (s.length() > 0) {
            clearIconView.setVisibility(View.VISIBLE);

        } else {
            clearIconView.setVisibility(View.GONE);
        }
        if (mAdapter != null && mStationsData.size() > 0) {

            mAdapter.searchFor(s.toString());
            if (s.length() == 0) {
                mStations_rv.scrollToPosition(0);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSearchedItemChildClicked(View v, int position) {
        // The list holds Object, so the position is bounds-checked and the row type-checked before
        // casting. Rows that are not StationModel get no menu.
        if (position != -1 && mStationsData.size() > position && mStationsData.get(position) instanceof StationModel) {
            StationModel stationData = (StationModel) mStationsData.get(position);
            // create a popups instance
            PopupMenu popups = new PopupMenu(this, v);
            // the drop down menu
            popups.inflate(R.menu.stations_drop_down_menu);

            // Menu item 0 is the favorite toggle, and its title follows the station's current
            // favorite state.
            if (AppApplication.getInstance().isStationInFavorite(stationData)) {
                popups.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));

            } else {
                popups.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));
            }

            // register the listeners for the dropdown menu
            popups.setOnMenuItemClickListener(new StationMenuItemClickListener(stationData));
            // show the dropdown menu
            popups.show();
        }
    }

    @Override
    public void onSearchedItemClicked(View view, StationModel stationData, int pos) {

        // Positions of -1 or past the end of the list are ignored.
        if (pos != -1 && pos < mStationsData.size()) {
            try {
                if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {

                    // The current station and playlist are set before play() so playback starts
                    // from the tapped row. Nothing happens unless the media controller is
                    // connected.
                    if (isMediaControllerConnected() && stationData != null) {
                        AppApplication.getInstance().setCurrentModel(stationData);
                        MediaDataHelper.getInstance().setCurrentPlaylist(mStationsData, pos);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        startActivity(new Intent(getApplicationContext(), NewPlayerActivity.class));
                    }

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception ex) {
                // Any failure is only logged; the user gets no feedback.
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onRefresh() {
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        } else {
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mStations_rv.setVisibility(View.GONE);
        }
    }

    public void setRefreshing(final boolean refreshing) {
        Handler handler = new Handler();
        // Requires a Looper on the calling thread. The change is applied after 30 ms.
        final Runnable r = new RefreshRunnable(LanguageStationsActivity.this, refreshing, 5);
        handler.postDelayed(r, 30);
    }

    public void showBottomSheet() {
        // Create an instance of the dialog fragment and show it
        ListSortDialog dialog = ListSortDialog.newInstance("Station");
        dialog.show(getSupportFragmentManager(), "TAG");
    }

    public void setStationsDataAdapter(final int sortType) {
        // Sort types: 0 restores the loaded order, 1 sorts by name, 2 by popularity, 3 by
        // listeners. Any other value leaves the list as it is.
        if (sortType == 0)// Sort : None
        {
            try {

                mStationsData.clear();
                mStationsData.addAll(mDefaultRecommendedData);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            mAdapter.setDataList(mStationsData);
        } else if (sortType == 1)
        {
            Collections.sort(mStationsData, nameComparator);
            mAdapter.setDataList(mStationsData);
        } else if (sortType == 2)
        {
            Collections.sort(mStationsData, popularityComparator);
            mAdapter.setDataList(mStationsData);
        } else if (sortType == 3)
        {
            Collections.sort(mStationsData, LanguageStationsActivity.listenersComparator);
            mAdapter.setDataList(mStationsData);
        }
    }

    @Override
    public void onItemClick(int pos) {
        // The dialog position is used directly as the sort type, so the dialog's item order must
        // match setStationsDataAdapter.
        setStationsDataAdapter(pos);
    }
}
