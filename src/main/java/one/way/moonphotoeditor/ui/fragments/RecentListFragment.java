/*
 * Lists recent stations read from a local DataSource and plays one when it is tapped. The list is
 * loaded in onCreateView and reloaded whenever a broadcast with action ADDED_TO_RECENT reaches the
 * inner RecentListener, which is registered on the host activity in onCreateView and unregistered
 * in onDestroy. Each load opens the DataSource, checks the stored row count, copies all rows into
 * a fresh list for the adapter and closes the source, then shows or hides the empty-state
 * TextView. Taps set the current model in AppApplication and ask the activity's media controller
 * to play, and EventBus events 2100 and 2200 only refresh the adapter.
 */
package one.way.moonphotoeditor.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.adapters.RecentStationsAdapter;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentListFragment extends Fragment implements RecentStationsAdapter.ItemClickedListener {

    public RecentStationsAdapter recentAdapter;
    public RecentListener recentListener;
    /**
     * This is a raw list that each load replaces with a new instance instead of clearing.
     */
    public ArrayList recentStations;
    public DataSource dataSource;
    public TextView emptyTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is created again in getRecentStationsList if it is still null when a load runs.
        dataSource = new DataSource(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        RecyclerView recentList = view.findViewById(R.id.recent_rv);
        emptyTextView = view.findViewById(R.id.recent_tv);

        recentList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recentStations = new ArrayList();
        // The adapter starts with this empty list; later loads hand it a new list through
        // setDataList instead of changing this one.
        recentAdapter = new RecentStationsAdapter(getActivity(), recentStations);
        recentAdapter.setItemClickListener(this);
        recentList.setAdapter(recentAdapter);

        try {// registering receiver to get live updates when a new station is added to list
            IntentFilter filter = new IntentFilter();
            filter.addAction("ADDED_TO_RECENT");
            // onCreateView can run again for the same fragment instance when its view is
            // recreated, so any receiver from an earlier view is removed first. Otherwise two
            // receivers would each reload the list. unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, which is caught
            // here.
            if (recentListener != null && getActivity() != null) {
                try {
                    getActivity().unregisterReceiver(recentListener);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            recentListener = new RecentListener();
            // Registration is skipped while the activity is finishing; the later unregister in
            // onDestroy then throws IllegalArgumentException, which it catches.
            if (getActivity() != null && !getActivity().isFinishing())
                getActivity().registerReceiver(recentListener, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getting the recent stations
        getRecentStationsList();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // registering eventbus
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
        // This is the only place the receiver is removed, so it stays registered from view
        // creation until the fragment is destroyed.
        if (getActivity() != null) {
            try {
                getActivity().unregisterReceiver(recentListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    // Method to get recent stations list from database
    public void getRecentStationsList() {
        if (dataSource == null)
            dataSource = new DataSource(getActivity());
        // The source must be open before the size and row queries, and each branch closes it.
        dataSource.open();
        int recentListSize = dataSource.getRecentListSize();

        // With 3 stored rows, a new 3-item list goes to the adapter and the empty text is hidden.
        // With 0 rows, only the empty text is shown and the adapter is left unchanged.
        if (recentListSize > 0) {
            recentStations = new ArrayList();
            recentStations.addAll(dataSource.getAllRecent());

            dataSource.close();

            if (recentStations != null)
                if (recentStations.size() > 0) {
                    recentAdapter.setDataList(recentStations);
                }
            emptyTextView.setVisibility(View.GONE);
        } else {
            dataSource.close();
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(View view, int pos, StationModel stationModel) {
        // This follows the same checks as the playlist screen, but it sets only the current model
        // and touches neither the adapter nor MediaDataHelper.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (NetworkAPIHandler.isNetworkAvailable(getActivity())) {

                    // checking the state of mediaController
                    if (((MediaBaseActivity) getActivity()).isMediaControllerConnected()) {

                        AppApplication.getInstance().setCurrentModel(stationModel);
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType event) {
        switch (event.getEventType()) {
            case 2100:
                // The adapter is created in onCreateView, after the subscription made in onAttach,
                // hence the null check. Event 2100 refreshes only a non-empty list.
                if (recentAdapter != null && recentAdapter.getItemCount() > 0)
                    recentAdapter.notifyDataSetChanged();

                break;

            case 2200:
                if (recentAdapter != null)
                    recentAdapter.notifyDataSetChanged();

                break;

        }
    }

    /**
     * As an inner class it calls the enclosing fragment's getRecentStationsList. A receiver
     * registered without a handler runs on the main thread, so updating the views here is allowed.
     */
    public class RecentListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again although the filter only admits ADDED_TO_RECENT.
            if (intent != null && "ADDED_TO_RECENT".equals(intent.getAction())) {
                getRecentStationsList();
            }
        }
    }
}
