/*
 * An activity that lists radio stations found for the word held in ColorPalette.customesearchword
 * and plays the one the user taps. onCreate shows that word as the title, creates a SearchTask for
 * it with a CustomSearchCallback around this activity, and builds a vertical list whose adapter
 * shares the same results list. A tap that passes the position, network and connection checks
 * records the station, gives FavoriteCache the tapped index and the whole results list, asks the
 * media controller to play and opens the player screen. The activity stays registered on EventBus
 * from onCreate to onDestroy, and is-playing events redraw the rows.
 */
package one.way.moonphotoeditor.FMRadioAppData.Fragments;

import app.loader.SearchTask;
import app.radio.model.StationInfo;
import app.radio2.ColorPalette;
import app.radio2.NetworkUtils;
import app.stations.ui.BaseActivity;
import adapters.SelectableStationAdapter;

import cache.FavoriteCache;
import ui.CustomSearchCallback;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;

public class CustomSearchFragment extends BaseActivity implements SelectableStationAdapter.OnStationClickListener {
    public SearchTask searchTask;
    public SelectableStationAdapter adapter;
    public TextView emptyView;
    /**
     * The adapter gets this same list object, so rows show whatever is put into it, and
     * onStationClick checks positions against it.
     */
    public ArrayList<StationInfo> results;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public final void onStationClick(StationInfo station, int position) {
        // Rejects NO_POSITION and any index past the current results, for example a click
        // delivered after the list has shrunk.
        if (position != RecyclerView.NO_POSITION && position < results.size()) {
            try {
                if (!isFinishing()) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        Toast.makeText(this, getString(R.string.check_your_connectivity), Toast.LENGTH_SHORT).show();
                    } else if (isConnected) {
                        // Pauses the current stream before switching, so two play requests are
                        // never sent back to back without a pause between them.
                        if (isPlaying()) {
                            MediaControllerCompat.getMediaController(this).getTransportControls().pause();
                        }
                        // The last-played station, FavoriteCache's index and FavoriteCache's list
                        // are all set before play is requested below, so anything reading them
                        // when play starts sees the new choice.
                        App.getInstance().setLastPlayedStation(station);
                        FavoriteCache favoriteCache = FavoriteCache.instance;
                        favoriteCache.position = position;
                        // The live results list is handed over, not a snapshot, so the cache and
                        // this screen share one list.
                        favoriteCache.setStations(this.results);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        startActivity(new Intent(this, NewPlayerActivity.class));
                    }
                }
            } catch (Exception e) {
                // Any exception, for example from a null media controller when none is set on the
                // activity, is only printed, and the tap ends without opening the player.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_search_fragment);
        ((TextView) findViewById(R.id.title)).setText(ColorPalette.customesearchword);
        findViewById(R.id.common_search_back_button).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // The callback is built around this activity; the task is created here with the title
        // word, and this screen never recreates it.
        searchTask = new SearchTask(ColorPalette.customesearchword, new CustomSearchCallback(this));
        this.recyclerView = findViewById(R.id.common_list);
        // false keeps the normal order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.results = new ArrayList<>();
        // Passing results here means the adapter needs no separate copy; filling results and
        // notifying the adapter is enough to update the rows.
        this.adapter = new SelectableStationAdapter(this, this.results);
        // Routes row taps back to onStationClick on this activity.
        this.adapter.clickListener = this;
        this.recyclerView.setAdapter(this.adapter);
        this.emptyView = findViewById(R.id.empty_view);
        // Registration comes last, after the adapter exists. The matching unregister in onDestroy
        // keeps the bus from holding a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Subscribe
    public void onEventReceived(BusEvent busEvent) {
        // The is-playing event only redraws the rows. The null check covers an event that arrives
        // before onCreate assigns the adapter.
        if (busEvent.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
            SelectableStationAdapter selectableStationAdapter = adapter;
            if (selectableStationAdapter != null) {
                selectableStationAdapter.notifyDataSetChanged();

            }
        }

    }
}
