/*
 * Lists the stations stored in radio_recent_table, read through FavoritesDatabase, and reloads
 * them when told of changes. onCreateView builds the RecyclerView with a StationSearchAdapter,
 * registers a receiver for the ADDED_TO_RECENT action and calls loadRecentStations. The receiver
 * calls that same method on each such broadcast. Separately, EventBus events received between
 * onAttach and onDetach only redraw the adapter's current rows.
 */
package ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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

import adapters.StationSearchAdapter;

import storage.FavoritesDatabase;
import storage.StationDbContract;

import events.BusEvent;

import one.way.moonphotoeditor.R;

public class RecentStationsFragment extends Fragment {

    public TextView emptyView;

    public StationSearchAdapter adapter;

    /**
     * Starts as the adapter's own list, but each load that finds rows gives the adapter a separate
     * copy, so later changes here no longer reach the adapter.
     */
    public ArrayList recentStations;

    public FavoritesDatabase dbHelper;
    public RecentStationsReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new FavoritesDatabase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(2131558504, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.rv_station_list);
        emptyView = v.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recentStations = new ArrayList();
        adapter = new StationSearchAdapter();
        // The adapter holds this empty list until loadRecentStations finds rows.
        adapter.stations = recentStations;
        adapter.activity = getActivity();
        adapter.fragment = this;
        recyclerView.setAdapter(adapter);
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ADDED_TO_RECENT");
            // onCreateView can run again while the fragment lives. A receiver left from an earlier
            // view is therefore unregistered first, so at most one stays registered.
            if (receiver != null && getActivity() != null) {
                getActivity().unregisterReceiver(receiver);
                receiver = null;
            }
            // The receiver is registered only while the activity exists and is not finishing.
            // onDestroy unregisters it if it was registered. A registration failure is
            // logged, and the list still loads.
            if (getActivity() != null && !getActivity().isFinishing()) {
                RecentStationsReceiver newReceiver = new RecentStationsReceiver();
                getActivity().registerReceiver(newReceiver, filter);
                receiver = newReceiver;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first load happens before the view is returned, so the database read runs on the
        // main thread.
        loadRecentStations();
        return v;
    }

    /**
     * The query only counts rows: its cursor is closed at once, and getAllRecent does the actual
     * read while the database is still open. Each path closes the database. For example, 3 rows
     * give count 3, so the adapter gets a new list of those rows and the empty view hides. With 0
     * rows the adapter keeps whatever it had and the empty view shows.
     */
    public final void loadRecentStations() {
        if (dbHelper == null) {
            dbHelper = new FavoritesDatabase(getActivity());
        }
        dbHelper.open();
        int count = (dbHelper.cursor = dbHelper.database.query("radio_recent_table", StationDbContract.RECENT_COLUMNS, null, null, null, null, null)).getCount();
        Cursor cursor = dbHelper.cursor;
        if (cursor != null && !cursor.isClosed()) {
            dbHelper.cursor.close();
        }
        if (count > 0) {
            recentStations = new ArrayList<>();
            recentStations.addAll(dbHelper.getAllRecent());
            dbHelper.close();
            if (recentStations != null && !recentStations.isEmpty()) {
                adapter.stations = new ArrayList<>();
                adapter.stations.addAll(recentStations);
                adapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
        } else {
            dbHelper.close();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration comes before onCreateView, so events can arrive while adapter is still
        // null, a case onEventReceived checks for.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check ensures only a registered receiver is unregistered. Android rejects
        // unregistering an unknown receiver with IllegalArgumentException.
        if (receiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Subscribe
    public void onEventReceived(BusEvent event){
        // Handled the same way as in StationListFragment: 2100 refreshes only when rows exist, and
        // the is-playing event refreshes whenever an adapter exists.
        if (event.code == 2100) {
            if (adapter != null && adapter.stations.size() > 0)
                adapter.notifyDataSetChanged();
        } else if (event.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }


    /**
     * As an inner class it reloads this fragment's list. It runs on the main thread, as receivers
     * registered without a Handler do.
     */
    public final class RecentStationsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("ADDED_TO_RECENT".equals(action)) {
                    loadRecentStations();
                }
            }
        }
    }
}
