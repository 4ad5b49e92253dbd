/*
 * Shows the playlist held by the MediaDataHelper singleton in a RecyclerView and starts playback
 * when a station is tapped. onViewCreated fills the adapter from that playlist and scrolls to its
 * current position; when no playlist exists, it shows "Playlist unavailable" in the same TextView
 * used for empty states. A tap stores the station as the current model in AppApplication, passes
 * its station id to the adapter and asks the host activity's media controller to play. The
 * EventBus subscription lasts from onAttach to onDetach, and events 2100 and 2200 only refresh the
 * adapter.
 */
package one.way.moonphotoeditor.ui.fragments;

import android.content.Context;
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

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.activities.MediaBaseActivity;
import one.way.moonphotoeditor.ui.adapters.PlaylistStationsAdapter;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaylistStationsFragment extends Fragment implements PlaylistStationsAdapter.OnListItemClickListener {

    public PlaylistStationsAdapter stationsAdapter;
    public RecyclerView stationsRecyclerView;
    public TextView emptyTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with RecentListFragment and provides recent_tv and recent_rv;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //For TextView
        emptyTextView = view.findViewById(R.id.recent_tv);
        //For RecyclerView
        stationsRecyclerView = view.findViewById(R.id.recent_rv);
        stationsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //For adapter
        stationsAdapter = new PlaylistStationsAdapter(getActivity(), this);
        stationsRecyclerView.setAdapter(stationsAdapter);

        if (MediaDataHelper.getInstance().isCurrentPlaylistAvailable()) {
            stationsAdapter.addList(MediaDataHelper.getInstance().getCurrentPlaylist());
            stationsAdapter.addAdView(MediaDataHelper.getInstance().getCurrentPosition());
            // The list opens at the helper's current index, so a current position of 7 scrolls row
            // 7 into view.
            stationsRecyclerView.scrollToPosition(MediaDataHelper.getInstance().getCurrentPosition());
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setText("Playlist unavailable");
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Registering here and unregistering in onDetach keeps each registration paired; EventBus
        // throws if the same subscriber is registered twice.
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
    public void onListItemClick(StationModel stationModel, int position) {
        // The catch also covers the cast to MediaBaseActivity and the media controller lookup, so
        // any failure is printed and the tap is ignored.
        try {
            // getActivity() is null once the fragment is detached, and a finishing activity should
            // not start playback.
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Without a network only a toast appears; with a network but a disconnected media
                // controller, the tap has no effect at all.
                if (NetworkAPIHandler.isNetworkAvailable(getActivity())) {
                    // checking the state of mediaController
                    if (((MediaBaseActivity) getActivity()).isMediaControllerConnected()) {

                        AppApplication.getInstance().setCurrentModel(stationModel);
                        if (MediaDataHelper.getInstance().isCurrentPlaylistAvailable()) {
                            // The id is read back from the model just stored, and the adapter is
                            // only told when a playlist is still available.
                            stationsAdapter.setDataList(AppApplication.getInstance().getCurrentModel().getStationId());
                        }
                        // Play is sent only after the current model is set, so the new station is
                        // in place before the controller is asked to play.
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
                // The adapter is created in onViewCreated but the subscription starts in onAttach,
                // so events can arrive while it is still null. Event 2100 refreshes only a
                // non-empty list, while 2200 refreshes whenever the adapter exists.
                if (stationsAdapter != null && stationsAdapter.getItemCount() > 0)
                    stationsAdapter.notifyDataSetChanged();

                break;

            case 2200:
                if (stationsAdapter != null)
                    stationsAdapter.notifyDataSetChanged();

                break;
        }
    }
}
