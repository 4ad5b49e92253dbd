/*
 * An activity built on MediaBaseActivity that takes a typed query, creates tasks to search
 * stations and load trending tags, and plays a tapped result before opening NewPlayerActivity.
 * onCreate wires the views, shares the mSearchData list with SearchStationAdapter, and requests
 * trending tags only if the network is up at that moment. The IME search action calls
 * getSearchedData with the trimmed text, and each task gets a callback object built around this
 * activity. A row tap stores the station, its position and the whole mSearchData list in the same
 * MediaDataHelper singleton that PlaylistStationsFragment reads its playlist from.
 */
package one.way.moonphotoeditor.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import touch.StationViewHolder;

import com.google.android.material.chip.ChipGroup;

import watchers.SearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

import listeners.LanguageViewHolder;
import listeners.TrendingSearchTagsCallback;
import listeners.SearchedListCallback;
import listeners.StationMenuItemClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetSearchedListTask;
import one.way.moonphotoeditor.remote.asynctask.GetTrendingSearchTagsTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.activities.NewPlayerActivity;
import one.way.moonphotoeditor.ui.adapters.SearchStationAdapter;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends MediaBaseActivity implements
        SearchStationAdapter.SearchedItemClickedListener, TextView.OnEditorActionListener,
        SearchStationAdapter.SearchedItemChildClickedListener {

    public TextView mSearchEmpty_tv;
    public RecyclerView mSearch_rv;
    /**
     * Declared as List<Object> because rows need not all be StationModel; the child-click handler
     * checks instanceof before casting.
     */
    public List<Object> mSearchData;
    public SearchStationAdapter mAdapter;
    public EditText mSearch_edt;
    public ImageView mClear_iv;
    public ProgressDialog mProgressDialog;
    public ConstraintLayout mTrendingSearch_cl;
    public ChipGroup mTrendingSearchChipGroup;
    public GetSearchedListTask mGetSearchedTask;
    public GetTrendingSearchTagsTask mTrendingSearchTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);

        TextView search_tv = findViewById(R.id.screenname);
        search_tv.setText(R.string.tab_search);
        ImageView back_iv = findViewById(R.id.iv_back);
        // The back icon and the clear icon both use LanguageViewHolder listeners, told apart by
        // the codes 0 and 1.
        back_iv.setOnClickListener(new LanguageViewHolder(SearchFragment.this, 0));

        //for trending search element
        mTrendingSearch_cl = findViewById(R.id.trending_searches_cl);
        //for trending searches
        mTrendingSearchChipGroup = findViewById(R.id.search_tags_cg);
        //for search data
        mSearch_rv = findViewById(R.id.search_rv);
        mSearch_rv.setLayoutManager(new LinearLayoutManager(SearchFragment.this, RecyclerView.VERTICAL, false));
        mSearchData = new ArrayList<>();
        // The raw ArrayList cast holds only because mSearchData is created as an ArrayList just
        // above. The adapter gets this same list object, so its rows and the click handlers'
        // indexes refer to the same items.
        mAdapter = new SearchStationAdapter(SearchFragment.this, (ArrayList) mSearchData);
        mAdapter.setSearchedItemClickListener(SearchFragment.this);
        mAdapter.setSearchedItemChildClickListener(SearchFragment.this);
        mSearch_rv.setAdapter(mAdapter);
        mSearchEmpty_tv = findViewById(R.id.id_search_heading);
        mSearch_edt = findViewById(R.id.toolbar_search_edt);
        mClear_iv = findViewById(R.id.clear_icon_iv);
        mSearch_edt.setOnEditorActionListener(this);
        mSearch_edt.addTextChangedListener(new SearchTextWatcher(SearchFragment.this, 2));
        mClear_iv.setOnClickListener(new LanguageViewHolder(SearchFragment.this, 1));
        // The text watcher and this touch listener are both built with this activity and the code
        // 2.
        mSearch_rv.setOnTouchListener(new StationViewHolder(SearchFragment.this, 2));

        // Trending tags are requested once here, and only when a network is available at creation.
        if (NetworkAPIHandler.isNetworkAvailable(this)) {
            getTrendingData();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    // this is method call api call
    public void getSearchedData(String query) {
        // Each search builds a new task and replaces the stored reference; nothing else here
        // starts or cancels it.
        mGetSearchedTask = new GetSearchedListTask(query, new SearchedListCallback(SearchFragment.this));
    }

    /*Get Trending Search data*/
    public void getTrendingData() {
        // Like the search task, this is only constructed here with a callback bound to this
        // activity.
        mTrendingSearchTask = new GetTrendingSearchTagsTask(new TrendingSearchTagsCallback(SearchFragment.this));
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType event) {
        switch (event.getEventType()) {
            // Only event 2200 is handled here, while the two list fragments also refresh on 2100.
            case 2200:
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();

                break;

        }
    }

    // search item click listeners
    @Override
    public void onSearchedItemChildClicked(View view, int position) {
        // NO_POSITION (-1) means the row no longer has an adapter position. The size check
        // prevents an IndexOutOfBoundsException, and the instanceof check skips rows that are not
        // stations.
        if (position != RecyclerView.NO_POSITION && mSearchData.size() > position && mSearchData.get(position) instanceof StationModel) {
            StationModel selectedItem = (StationModel) mSearchData.get(position);
            if (selectedItem != null) {
                PopupMenu popup = new PopupMenu(SearchFragment.this, view);
                popup.inflate(R.menu.stations_drop_down_menu);

                // The favorite state is read each time the menu opens, so item 0 offers removal
                // for a favorite station and adding otherwise.
                if (AppApplication.getInstance().isStationInFavorite(selectedItem))
                    popup.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));
                else
                    popup.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));

                popup.setOnMenuItemClickListener(new StationMenuItemClickListener(selectedItem));
                popup.show();
            }
        }
    }

    @Override
    public void onSearchedItemClicked(View view, StationModel selectedModel, int position) {
        //Handle item click and set the selection
        if (position != RecyclerView.NO_POSITION && position < mSearchData.size()) {
            try {
                if (!isFinishing()) {
                    if (NetworkAPIHandler.isNetworkAvailable(this)) {

                        // checking the state of mediaController
                        if (isMediaControllerConnected()) {

                            // Any current playback is paused before the new station and playlist
                            // are stored and play is sent.
                            if (isPlaying())
                                MediaControllerCompat.getMediaController(this).getTransportControls().pause();

                            AppApplication.getInstance().setCurrentModel(selectedModel);
                            MediaDataHelper.getInstance().setCurrentPosition(position);
                            // The full result list and the tapped index become the current
                            // playlist, so a tap on row 4 of 10 results stores all 10 with
                            // position 4.
                            MediaDataHelper.getInstance().setCurrentPlaylist(mSearchData, position);
                            MediaControllerCompat.getMediaController(this).getTransportControls().play();
                            // The player screen opens only inside the connected branch; with a
                            // disconnected controller, the tap does nothing.
                            Intent intent = new Intent(this, NewPlayerActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String query;

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Trimming turns "  jazz " into "jazz", and whitespace-only input becomes empty,
                // which skips the search.
                query = mSearch_edt.getText().toString().trim();

                if (NetworkAPIHandler.isNetworkAvailable(this) && query.length() != 0)
                    getSearchedData(query);

                // The search action is always consumed, even when no search starts; other actions
                // return false so their default handling still runs.
                return true;
        }

        return false;
    }

}
