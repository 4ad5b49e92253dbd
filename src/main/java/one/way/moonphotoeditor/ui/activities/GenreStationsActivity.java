/*
 * Shows the stations of one genre, named by the "genre" intent extra, in a list the user can
 * filter, sort, refresh by swiping and play by tapping. onCreate reads the genre, wires the views
 * and starts GetGenreStationListTask for that genre, with a callback holding this activity.
 * mRecommendedData is the one list shared by the adapter, the in-place sorts and the playlist
 * given to MediaDataHelper, and mDefaultRecommendedData keeps the order that sort option 0 brings
 * back. The sort dialog opened by showBottomSheet reports its choice to onItemClick, and EventBus
 * events are received only between onStart and onStop.
 */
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

import handlers.GenreStationsCallback;
import handlers.GenreToolbarClickListener;
import handlers.GenreMenuItemClickListener;
import handlers.RefreshRunnable;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetGenreStationListTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.adapters.FeaturedStationAdapter;
import one.way.moonphotoeditor.ui.dialogs.ListSortDialog;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link GenreStationsActivity} shows a searchable, sortable list of stations of one genre.
 */
public class GenreStationsActivity extends MediaBaseActivity implements TextWatcher,FeaturedStationAdapter.SearchedItemChildClickedListener,
        FeaturedStationAdapter.SearchedItemClickedListener, SwipeRefreshLayout.OnRefreshListener, ListSortDialog.ItemClickListener {

    public ProgressDialog mProgressDialog;
    public RecyclerView mStations_rv;
    public EditText searchEditText;
    public ImageView clearSearchIcon;
    /**
     * The adapter, the in-place sorts and the playlist built on play all use this one list object,
     * so they agree on order; mDefaultRecommendedData is the copy that option 0 restores from.
     */
    public List<Object> mRecommendedData, mDefaultRecommendedData;
    public GetGenreStationListTask mGetRecommendedTask;
    public FeaturedStationAdapter mAdapter;
    public LinearLayout mNoConnection_iv;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so shared by every instance; option 1 uses the primary, 2 the secondary and 3 the
     * tertiary comparator in setStationsDataAdapter, not the order of the constructor arguments.
     */
    public static final StationComparator primarySortComparator = new StationComparator(19);
    public static final StationComparator tertiarySortComparator = new StationComparator(20);
    public static final StationComparator secondarySortComparator = new StationComparator(21);
    public int currentSortType = 0;
    public String genreName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended);

        // Read before getRecommendedData runs below, because the task is built with genreName; it
        // also becomes the screen title, and getStringExtra returns null when the extra is absent.
        genreName = getIntent().getStringExtra("genre");
        final TextView screenName = findViewById(R.id.screenname);
        screenName.setText(genreName);

        // The back arrow, the sort icon and the clear-search icon share one listener class,
        // distinguished only by the int passed with this activity.
        findViewById(R.id.iv_back).setOnClickListener(new GenreToolbarClickListener(this,0));
        ImageView action_sort = findViewById(R.id.action_sort);
        action_sort.setVisibility(View.VISIBLE);
        action_sort.setOnClickListener(new GenreToolbarClickListener(this,1));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        clearSearchIcon = findViewById(R.id.clear_icon_iv);
        mStations_rv = findViewById(R.id.country_recycler_view);
        searchEditText = findViewById(R.id.country_edit_text);
        searchEditText.setHint("Search Genre Station");
        mNoConnection_iv =  findViewById(R.id.id_empty_message_iv);


        mStations_rv.setLayoutManager(new LinearLayoutManager(this));
        mRecommendedData = new ArrayList<>();
        mDefaultRecommendedData = new ArrayList<>();
        // Built on mRecommendedData itself, so the list's contents and order are what the adapter
        // displays.
        mAdapter = new FeaturedStationAdapter(getApplicationContext(), mRecommendedData);
        mAdapter.setSearchedItemClickListener(this);
        mAdapter.setSearchedItemChildClickListener(this);
        mStations_rv.setAdapter(mAdapter);

        searchEditText.addTextChangedListener(this);

        // A load is requested only when a network is available; a later swipe checks again through
        // onRefresh.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext()))
            getRecommendedData();

        // Set after the load request regardless of its outcome, so the empty-message view shows
        // until other code swaps these visibilities.
        mNoConnection_iv.setVisibility(View.VISIBLE);
        mStations_rv.setVisibility(View.GONE);

        clearSearchIcon.setOnClickListener(new GenreToolbarClickListener(this,2));

        // Replaces the hint set a few lines above, so this is the text the field shows.
        searchEditText.setHint("Search Genre");

    }


    /**
     * <p>Starts loading the stations of the current genre.</p>
     */
    public void getRecommendedData() {

            // genreName must already be set, as onCreate does before its first call; each call
            // replaces the task held in mGetRecommendedTask, and the callback routes results back
            // to this activity.
            mGetRecommendedTask = new GetGenreStationListTask(new GenreStationsCallback(this),genreName);


    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onItemClick(int position) {

        // The index chosen in ListSortDialog is handed unchanged to setStationsDataAdapter.
        setStationsDataAdapter(position);
    }


    /**
     * Refreshes the list when event 2200 is received.
     */


    @Subscribe
    public void onEventReceived(EventBusMessageType eventBusMessageType) {
        switch (eventBusMessageType.getEventType()) {

            case 2200:
                // Redraws the rows already in the list without reloading or re-sorting them.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;

        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // Matched by unregister in onStop so the subscription exists only while started;
        // registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: entering "r" shows the clear icon and filters on "r"; clearing the field hides
        // it, filters on "" and scrolls back to the first row.
        if (s.length() > 0)
            clearSearchIcon.setVisibility(View.VISIBLE);
        else
            clearSearchIcon.setVisibility(View.GONE);

        // No search is sent to the adapter while mRecommendedData is still empty.
        if (mAdapter != null && mRecommendedData.size() > 0) {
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
    public void onSearchedItemChildClicked(View view, final int index) {
        // Because rows are plain Objects, -1, an out-of-range index or a non-station row leaves
        // the menu closed.
        if (index != -1 && mRecommendedData.size() > index && mRecommendedData.get(index) instanceof StationModel) {
            final StationModel model = (StationModel) mRecommendedData.get(index);

            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.inflate(R.menu.stations_drop_down_menu);

            // The first entry's title shows add or remove to match the station's current favorite
            // state, and GenreMenuItemClickListener receives the station.
            if (AppApplication.getInstance().isStationInFavorite(model)) {
                popupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));
            } else {
                popupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));
            }
            popupMenu.setOnMenuItemClickListener(new GenreMenuItemClickListener(model));
            popupMenu.show();
        }


    }

    @Override
    public void onSearchedItemClicked(View view, final StationModel item, final int position) {

        // Needs a network and a connected media controller; without the controller the tap is
        // silently ignored.
        if (position != -1 && position < mRecommendedData.size()) {
            try {

                if (!NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                } else {
                    if (isMediaControllerConnected() && item != null) {
                        // Station and playlist, all of mRecommendedData plus the tapped position,
                        // are set before play() goes through the transport controls, and the
                        // player screen opens last.
                        AppApplication.getInstance().setCurrentModel(item);
                        MediaDataHelper.getInstance().setCurrentPlaylist(mRecommendedData, position);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        Intent in = new Intent(getApplicationContext(),NewPlayerActivity.class);
                        startActivity(in);
                    }
                }
            } catch (Exception e) {
                // A failure is only printed, leaving any steps already done in place.
                e.printStackTrace();
            }
        }

    }


    public void setRefreshing(boolean refreshing) {
        // new Handler() uses the calling thread's looper, so callers need a looper thread such as
        // the main thread; the RefreshRunnable is posted to run after 30 ms.
        new Handler().postDelayed(new RefreshRunnable(this, refreshing, 3), 30);
    }

    @Override
    public void onRefresh() {
        // With no network the swipe spinner stops immediately and the empty message is shown in
        // place of the list.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext()))
            getRecommendedData();
        else {
            swipeRefreshLayout.setRefreshing(false);
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mStations_rv.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Captured before super dispatches the event, so the test concerns the field focused when
        // this touch arrived.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Maps the raw point into the parent coordinates of the focused view: a field at
            // screen y 300 with top 50 and bottom 150, touched at raw y 500, gives 500 + 50 - 300
            // = 250, beyond 150, so the touch is outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only a finger lift outside the field hides the keyboard, and since dispatch already
            // happened the touch still reaches whatever was tapped.
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom()) ) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    public void setStationsDataAdapter(int position)
    {
        // Option 0 copies the load-order list back in; options 1 to 3 sort the shared list in
        // place; other values do nothing.
        if(position == 0)
        {

            try {

                mRecommendedData.clear();
                mRecommendedData.addAll(mDefaultRecommendedData);
            }catch(Exception e)
            {
                e.printStackTrace();
            }

            mAdapter.setDataList(mRecommendedData);
        }    else if(position == 1)
        {
            // The sort is stable, so ties keep whatever order the previous sort or restore left.
            Collections.sort(mRecommendedData,primarySortComparator);
            mAdapter.setDataList(mRecommendedData);

        }
        else if(position == 2)
        {
            Collections.sort(mRecommendedData,secondarySortComparator);
            mAdapter.setDataList(mRecommendedData);
        }
        else if(position == 3)
        {
            Collections.sort(mRecommendedData,tertiarySortComparator);
            mAdapter.setDataList(mRecommendedData);
        }
    }


    public void showBottomSheet() {

        // The chosen option arrives back in onItemClick.
        ListSortDialog.newInstance("Station").show(getSupportFragmentManager(), "TAG");
    }


}
