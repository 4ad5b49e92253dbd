/*
 * Activity that lists search results for the keyword held in Constants.customesearchword and uses
 * the same keyword as its title. onCreate creates a search task for the keyword with a
 * SearchResultCallback and sets up a vertical list backed by mSearchData, which the adapter
 * shares. Tapping a row plays that station through the media controller with the whole result list
 * as the playlist, then opens the player screen. Tapping a row's child view opens a menu that
 * offers to add or remove the station as a favorite. An event bus event of type 2200 redraws the
 * rows.
 */
package one.way.moonphotoeditor.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.SearchResultCallback;
import listeners.SearchMenuClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetSearchedListTask;
import one.way.moonphotoeditor.remote.helper.Constants;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.activities.NewPlayerActivity;
import one.way.moonphotoeditor.ui.adapters.SearchStationAdapter;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.Subscribe;

import v4.BannerClickListener;

public class CustomSearchFragment extends MediaBaseActivity implements SearchStationAdapter.SearchedItemChildClickedListener, SearchStationAdapter.SearchedItemClickedListener {

    /**
     * Shared with the adapter from onCreate, so the positions its click listeners pass back index
     * into this list.
     */
    public List<Object> mSearchData;
    public RecyclerView mSearch_rv;
    public SearchStationAdapter mAdapter;
    public TextView mSearchEmpty_tv;
    public ProgressDialog mProgressDialog;
    public GetSearchedListTask mGetSearchedTask;

    /**
     * Only creates the task and keeps it in mGetSearchedTask. onCreate calls this before
     * mSearchData and mAdapter are set up.
     */
    public void getSearchedData(String keyword) {
        mGetSearchedTask = new GetSearchedListTask(keyword, new SearchResultCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_custom_search);
        TextView screenview = (TextView) findViewById(R.id.screenname);
        screenview.setText(Constants.customesearchword);
        ImageView backbutton = (ImageView) findViewById(R.id.iv_back);
        // The back arrow's click goes to BannerClickListener with code 6.
        backbutton.setOnClickListener(new BannerClickListener(CustomSearchFragment.this, 6));
        getSearchedData(Constants.customesearchword);
        mSearch_rv = findViewById(R.id.search_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomSearchFragment.this, LinearLayoutManager.VERTICAL, false);
        mSearch_rv.setLayoutManager(linearLayoutManager);
        mSearchData = new ArrayList<>();
        mAdapter = new SearchStationAdapter(CustomSearchFragment.this, (ArrayList<Object>) mSearchData);
        mAdapter.setSearchedItemClickListener(CustomSearchFragment.this);
        mAdapter.setSearchedItemChildClickListener(CustomSearchFragment.this);
        mSearch_rv.setAdapter(mAdapter);
        mSearchEmpty_tv = findViewById(R.id.id_search_heading);
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType event) {
        // Only event type 2200 is handled. It redraws all rows without touching mSearchData, and
        // the null check covers an event that arrives before onCreate has built the adapter.
        if (event.getEventType() == 2200) {
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSearchedItemChildClicked(View view, int position) {
        // Guards against RecyclerView's NO_POSITION (-1), an index past the end, and entries that
        // are not stations, since the list holds plain Objects.
        if (position != -1 && mSearchData.size() > position && mSearchData.get(position) instanceof StationModel) {
            final StationModel stationModel = (StationModel) mSearchData.get(position);
            if (null != stationModel) {
                PopupMenu mPopupMenu = new PopupMenu(CustomSearchFragment.this, view);
                mPopupMenu.inflate(R.menu.stations_drop_down_menu);
                // Menu item 0 is retitled to remove or add depending on whether the station is
                // already a favorite, so one entry works both ways. SearchMenuClickListener
                // handles the choice.
                if (AppApplication.getInstance().isStationInFavorite(stationModel)) {
                    mPopupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));
                } else {
                    mPopupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));
                }
                mPopupMenu.setOnMenuItemClickListener(new SearchMenuClickListener(stationModel));
                mPopupMenu.show();
            }
        }
    }

    @Override
    public void onSearchedItemClicked(View view, StationModel model, int position) {
        if (position != -1 && position < mSearchData.size()) {
            try {
                // Nothing is started while the activity is finishing.
                if (!CustomSearchFragment.this.isFinishing()) {
                    if (!NetworkAPIHandler.isNetworkAvailable(CustomSearchFragment.this)) {
                        Toast.makeText(CustomSearchFragment.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    } else {
                        // Playback starts only when the media controller is connected; otherwise
                        // the tap does nothing.
                        if (isMediaControllerConnected()) {
                            // A running stream is paused before the current model and playlist are
                            // replaced, and play then starts the tapped station.
                            if (isPlaying()) {
                                MediaControllerCompat.getMediaController(CustomSearchFragment.this).getTransportControls().pause();
                            }
                            AppApplication.getInstance().setCurrentModel(model);
                            MediaDataHelper.getInstance().setCurrentPosition(position);
                            // The whole result list becomes the playlist, starting at the tapped
                            // index. The same index was just set as the current position.
                            MediaDataHelper.getInstance().setCurrentPlaylist(mSearchData, position);
                            MediaControllerCompat.getMediaController(CustomSearchFragment.this).getTransportControls().play();
                            Intent aIntent = new Intent(CustomSearchFragment.this, NewPlayerActivity.class);
                            startActivity(aIntent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
