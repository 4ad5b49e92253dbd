package ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.StationListAdapter2;

import cache.FavoriteCache;

import storage.FavoritesDatabase;

import events.BusEvent;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;

/**
 * Shows the cached favourite stations. It is registered with the event bus only between onAttach and
 * onDetach, so bus events reach it only while attached.
 */
public class StationListFragment extends Fragment {

    public TextView emptyView;
    public RecyclerView recyclerView;

    public StationListAdapter2 adapter;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach. Moving either call to another lifecycle step leaves
        // the fragment registered after detach.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(2131558504, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.rv_station_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StationListAdapter2();
        adapter.stations = new ArrayList<>();
        adapter.fragment = this;
        adapter.activity = getActivity();
        // Requires a last played station to exist; a null one throws here.
        adapter.selectedStationId = App.getInstance().getLastPlayedStation().getStationId();
        recyclerView.setAdapter(adapter);
        FavoriteCache favoriteCache = FavoriteCache.instance;
        // Load the cached list from the database when it is empty
        if (favoriteCache.stations == null || favoriteCache.stations.isEmpty()) {
            if (favoriteCache.database == null) {
                favoriteCache.database = new FavoritesDatabase(App.getInstance().getApplicationContext());
            }
            favoriteCache.database.open();
            favoriteCache.stations = new ArrayList<>();
            favoriteCache.stations.addAll(favoriteCache.database.getAllRecent());
            favoriteCache.database.close();
        }
        if (favoriteCache.stations != null && !favoriteCache.stations.isEmpty()) {
            // The adapter keeps its own list object. It is cleared and refilled from the cache
            // rather than replaced.
            adapter.stations.clear();
            adapter.stations.addAll(favoriteCache.stations);
            adapter.notifyDataSetChanged();
            // position is used as a row index, so it must be within the cached list's size
            // for the refresh and scroll to hit a row.
            adapter.notifyItemChanged(favoriteCache.position);
            recyclerView.scrollToPosition(favoriteCache.position);
            emptyView.setVisibility(View.GONE);
        } else {
            // With no cached favourites, the adapter stays empty and only the message is shown.
            emptyView.setText(AppContextHolder.ContextHolder.getString(2131886375));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventReceived(BusEvent event){
        // Action 2100 refreshes only when rows exist. The is-playing event refreshes whenever an
        // adapter exists. Both are ignored before onViewCreated has set the adapter.
        if (event.code == 2100) {
            if (adapter != null && adapter.stations.size() > 0)
                adapter.notifyDataSetChanged();
        } else if (event.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }
}
