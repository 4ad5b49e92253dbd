/*
 * Activity that lists the user's favorite stations read from the local DataSource. onCreate sets
 * up the list and adapter, then calls loadFavorites. loadFavorites fills favoriteList, which the
 * adapter shares, and switches between showing the list and an empty message. An event bus event
 * of type 2100 reloads it. Tapping a row plays that station with the favorites as the playlist and
 * opens the player screen. Tapping a row's child view opens a favorites menu handled by
 * FavoriteMenuClickListener.
 */
package one.way.moonphotoeditor.ui.fragments;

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

import listeners.FavoriteMenuClickListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.activities.NewPlayerActivity;
import one.way.moonphotoeditor.ui.adapters.FavoriteStationAdapter;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.Subscribe;

import v4.BannerClickListener;

public class FavoritesListFragment extends MediaBaseActivity implements FavoriteStationAdapter.SearchedItemClickedListener, FavoriteStationAdapter.SearchedItemChildClickedListener {

    public TextView emptyView;
    public RecyclerView recyclerView;
    /**
     * Raw list shared with the adapter. loadFavorites refills it in place when it already has
     * items, so the adapter keeps the same object.
     */
    public ArrayList favoriteList;
    public FavoriteStationAdapter adapter;
    /**
     * Created on the first loadFavorites call and reused after that; it is opened and closed
     * around each load.
     */
    public DataSource dataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_favorites);
        TextView screenview = (TextView) findViewById(R.id.screenname);
        screenview.setText(R.string.tab_favorites);
        ImageView backbutton = (ImageView) findViewById(R.id.iv_back);
        backbutton.setOnClickListener(new BannerClickListener(FavoritesListFragment.this, 7));
        emptyView = findViewById(R.id.favorite_tv);
        recyclerView = findViewById(R.id.favorite_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(FavoritesListFragment.this, LinearLayoutManager.VERTICAL, false));
        favoriteList = new ArrayList<>();
        adapter = new FavoriteStationAdapter(FavoritesListFragment.this, favoriteList);
        adapter.setSearchedItemClickListener(FavoritesListFragment.this);
        adapter.setSearchedItemChildClickListener(FavoritesListFragment.this);
        recyclerView.setAdapter(adapter);
        // Has to run after the adapter is set, because loadFavorites calls adapter.setDataList.
        loadFavorites();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadFavorites() {
        // A non-empty list is cleared in place, while an empty or null one is replaced.
        // setDataList below passes whichever list is current to the adapter.
        if (favoriteList != null && favoriteList.size() > 0) {
            favoriteList.clear();
        } else {
            favoriteList = new ArrayList<>();
        }
        if(dataSource == null) {
            dataSource = new DataSource(FavoritesListFragment.this);
        }
        // open has to come before the size and list queries. close is called in both branches, so
        // the source is closed whether or not favorites exist.
        dataSource.open();

        int libListSize = dataSource.getFavoriteListSize();
        // With no favorites, the list is hidden and the empty message shown. The adapter is not
        // updated then, and favoriteList is already empty at that point.
        if (libListSize > 0) {
            favoriteList.addAll(dataSource.getFavoriteList());
            adapter.setDataList(favoriteList);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            dataSource.close();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            dataSource.close();
        }
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType eventBus) {
        // Only event type 2100 reloads the favorites from the database.
        if (eventBus.getEventType() == 2100) {
            loadFavorites();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onSearchedItemChildClicked(View view, int position) {
        // Same guards as the row tap: not NO_POSITION, index in range, and a StationModel entry.
        if (position != -1 && favoriteList.size() > position && favoriteList.get(position) instanceof StationModel) {
            StationModel model = (StationModel) favoriteList.get(position);
            if (null != model) {
                // No popup is shown while the activity is finishing.
                if (!FavoritesListFragment.this.isFinishing()) {
                    PopupMenu mPopupMenu = new PopupMenu(FavoritesListFragment.this, view);
                    mPopupMenu.inflate(R.menu.favorite_drop_down_menu);
                    mPopupMenu.setOnMenuItemClickListener(new FavoriteMenuClickListener(model));
                    mPopupMenu.show();
                }
            }
        }

    }

    @Override
    public void onSearchedItemClicked(View view, int position) {
        // Guards against NO_POSITION, an index past the end, and entries that are not StationModel
        // before casting.
        if (position != -1 && position < favoriteList.size() && favoriteList.get(position) instanceof StationModel) {
            final StationModel model = (StationModel) favoriteList.get(position);
            try {
                if (!NetworkAPIHandler.isNetworkAvailable(FavoritesListFragment.this)) {
                    Toast.makeText(FavoritesListFragment.this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                } else {
                    // Unlike the search screen, a playing stream is not paused first and
                    // setCurrentPosition is not called; setCurrentPlaylist alone receives the
                    // tapped index.
                    if (isMediaControllerConnected()) {
                        AppApplication.getInstance().setCurrentModel(model);
                        MediaDataHelper.getInstance().setCurrentPlaylist(favoriteList, position);
                        MediaControllerCompat.getMediaController(FavoritesListFragment.this).getTransportControls().play();
                        Intent aIntent = new Intent(FavoritesListFragment.this, NewPlayerActivity.class);
                        startActivity(aIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
