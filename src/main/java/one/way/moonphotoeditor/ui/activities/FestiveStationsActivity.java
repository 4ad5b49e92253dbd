/*
 * Shows the festive station list in a RecyclerView that the user can filter by typing, reorder
 * through a sort dialog, refresh by swiping and play by tapping. onCreate wires the views and
 * starts a load through GetFestiveStationsListTask, whose callback holds this activity.
 * mRecommendedData is the one list shared by the adapter, the in-place sorts and the playlist
 * handed to MediaDataHelper, while mDefaultRecommendedData keeps the order that sort option 0
 * brings back. showBottomSheet opens ListSortDialog, whose choice returns through onItemClick to
 * setStationsDataAdapter. The EventBus subscription lives only between onStart and onStop, and
 * event 2200 just redraws the adapter.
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

import handlers.FestiveStationsCallback;
import handlers.FestiveToolbarClickListener;
import handlers.FestiveMenuItemClickListener;
import handlers.RefreshRunnable;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetFestiveStationsListTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.adapters.FeaturedStationAdapter;
import one.way.moonphotoeditor.ui.dialogs.ListSortDialog;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link FestiveStationsActivity} shows a searchable, sortable list of festive stations.
 */
public class FestiveStationsActivity extends MediaBaseActivity implements TextWatcher, FeaturedStationAdapter.SearchedItemChildClickedListener,
        FeaturedStationAdapter.SearchedItemClickedListener, SwipeRefreshLayout.OnRefreshListener, ListSortDialog.ItemClickListener
{

    public ProgressDialog mProgressDialog;
    public RecyclerView mStations_rv;
    public EditText searchEditText;
    public ImageView clearSearchIcon;
    /**
     * The same list object is handed to the adapter in onCreate, sorted in place by
     * setStationsDataAdapter and passed as the playlist on play, so all three see one order;
     * mDefaultRecommendedData is the copy that sort option 0 copies back from.
     */
    public List<Object> mRecommendedData, mDefaultRecommendedData;
    public GetFestiveStationsListTask mGetRecommendedTask;
    public FeaturedStationAdapter mAdapter;
    public LinearLayout mNoConnection_iv;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so every instance shares them; setStationsDataAdapter maps option 1 to the primary,
     * 2 to the secondary and 3 to the tertiary comparator, which is not the order their
     * constructor arguments follow here.
     */
    public static final StationComparator primarySortComparator = new StationComparator(16);
    public static final StationComparator tertiarySortComparator = new StationComparator(17);
    public static final StationComparator secondarySortComparator = new StationComparator(18);
    public int currentSortType = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended);

        final TextView screenName = findViewById(R.id.screenname);
        screenName.setText("Festive");

        // One listener class serves the back arrow, the sort icon and, further down, the
        // clear-search icon, told apart only by the int passed with this activity.
        findViewById(R.id.iv_back).setOnClickListener(new FestiveToolbarClickListener(this,0));
        ImageView action_sort = findViewById(R.id.action_sort);
        action_sort.setVisibility(View.VISIBLE);
        action_sort.setOnClickListener(new FestiveToolbarClickListener(this,1));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        clearSearchIcon = findViewById(R.id.clear_icon_iv);
        mStations_rv = findViewById(R.id.country_recycler_view);
        searchEditText = findViewById(R.id.country_edit_text);
        searchEditText.setHint("Search Festive Station");
        mNoConnection_iv =  findViewById(R.id.id_empty_message_iv);


        mStations_rv.setLayoutManager(new LinearLayoutManager(this));
        mRecommendedData = new ArrayList<>();
        mDefaultRecommendedData = new ArrayList<>();
        // The adapter gets mRecommendedData itself, so filling or sorting that list changes what
        // the adapter shows.
        mAdapter = new FeaturedStationAdapter(getApplicationContext(), mRecommendedData);
        mAdapter.setSearchedItemClickListener(this);
        mAdapter.setSearchedItemChildClickListener(this);
        mStations_rv.setAdapter(mAdapter);

        // Added after the adapter exists, since onTextChanged passes every edit on to it.
        searchEditText.addTextChangedListener(this);

        // The load starts only with a network; without one nothing is requested here, and a swipe
        // retries because onRefresh checks again.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext()))
            getRecommendedData();

        // Runs whether or not a load was started, so the empty-message view is what shows until
        // other code swaps these two visibilities.
        mNoConnection_iv.setVisibility(View.VISIBLE);
        mStations_rv.setVisibility(View.GONE);

        clearSearchIcon.setOnClickListener(new FestiveToolbarClickListener(this,2));

    }


    /**
     * <p>Starts loading the festive stations list.</p>
     */
    public void getRecommendedData()
    {
            // The callback wraps this activity so loaded stations come back to it; each call, from
            // onCreate or onRefresh, replaces the task kept in mGetRecommendedTask.
            mGetRecommendedTask = new GetFestiveStationsListTask(new FestiveStationsCallback(this));
    }




    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
            return true;
    }

    @Override
    public void onItemClick(int position)
    {
        // Receives the index chosen in the ListSortDialog opened by showBottomSheet and passes it
        // unchanged to setStationsDataAdapter.
        setStationsDataAdapter(position);
    }


    /**
     * Refreshes the list when event 2200 is received.
     */

    @Subscribe
    public void onEventReceived(EventBusMessageType eventBusMessageType)
    {
        switch (eventBusMessageType.getEventType())
        {

            case 2200:
                // Only redraws the current rows; nothing is reloaded or re-sorted.
                if (mAdapter != null)
                {
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void onStart()
    {
        super.onStart();
        // Paired with unregister in onStop, so events reach this activity only while it is
        // started; EventBus throws if one subscriber is registered twice, which this pairing
        // avoids.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop()
    {

        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Example: typing "a" shows the clear icon and filters on "a"; deleting back to empty
        // hides the icon, filters on "" and scrolls to the top.
        if (s.length() > 0)
            clearSearchIcon.setVisibility(View.VISIBLE);
        else
            clearSearchIcon.setVisibility(View.GONE);

        // Filtering is skipped while mRecommendedData is empty, so the adapter is never asked to
        // search before any stations are in the list.
        if (mAdapter != null && mRecommendedData.size() > 0)
        {
            mAdapter.searchFor(s.toString());
            if (s.length() == 0)
            {
                mStations_rv.scrollToPosition(0);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s)
    {

    }
    @Override
    public void onSearchedItemChildClicked(View view, final int index)
    {
        // The list holds plain Objects, so an index of -1, one at or past the end, or a row that
        // is not a StationModel opens no menu.
        if (index != -1 && mRecommendedData.size() > index && mRecommendedData.get(index) instanceof StationModel)
        {
            final StationModel model = (StationModel) mRecommendedData.get(index);

            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.inflate(R.menu.stations_drop_down_menu);

            // The first menu entry reads as add or remove according to the station's current
            // favorite state; FestiveMenuItemClickListener is given the station itself.
            if (AppApplication.getInstance().isStationInFavorite(model))
            {
                popupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));
            }
            else
            {
                popupMenu.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));
            }
            popupMenu.setOnMenuItemClickListener(new FestiveMenuItemClickListener(model));
            popupMenu.show();
        }


    }

    @Override
    public void onSearchedItemClicked(View view, final StationModel item, final int position)
    {

        // Plays only with a network and a connected media controller; when the controller is not
        // connected the tap does nothing and shows no message.
        if (position != -1 && position < mRecommendedData.size())
        {
            try
            {

                if (!NetworkAPIHandler.isNetworkAvailable(getApplicationContext()))
                {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    if (isMediaControllerConnected() && item != null)
                    {
                        // The current station and the playlist, the whole of mRecommendedData with
                        // the tapped position, are set before play() is sent through the transport
                        // controls, and only then does the player screen open.
                        AppApplication.getInstance().setCurrentModel(item);
                        MediaDataHelper.getInstance().setCurrentPlaylist(mRecommendedData, position);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        Intent in = new Intent(getApplicationContext(),NewPlayerActivity.class);
                        startActivity(in);
                    }
                }
            }
            catch (Exception e)
            {
                // Exceptions are only printed, so a failure part way leaves the steps that already
                // ran in place.
                e.printStackTrace();
            }
        }
    }

    public void setRefreshing(boolean refreshing)
    {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the main thread; the RefreshRunnable runs 30 ms later.
        new Handler().postDelayed(new RefreshRunnable(this, refreshing, 2), 30);
    }

    @Override
    public void onRefresh()
    {
        // Without a network the spinner the swipe started is stopped at once and the empty message
        // replaces the list.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext()))
            getRecommendedData();
        else
        {
            swipeRefreshLayout.setRefreshing(false);
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mStations_rv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Focus is read before super handles the event, so the check below concerns the field that
        // had focus when this touch arrived, even if the touch moves focus elsewhere.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Turns the raw screen point into the view's parent coordinates so it can be compared
            // with getLeft and getRight: with the view at screen x 100, left 20 and right 220, a
            // tap at raw x 350 gives 350 + 20 - 100 = 270, past 220, so it counts as outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only a finger lift outside the focused field hides the soft keyboard; the event was
            // already dispatched above, so the tap still reaches its target.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()) ) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    public void setStationsDataAdapter(int position)
    {
        // Option 0 restores load order by copying mDefaultRecommendedData back into the shared
        // list; options 1 to 3 sort that list in place, and any other value changes nothing.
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
            // Collections.sort is stable, so stations the comparator treats as equal keep the
            // order left by the previous sort or restore.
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

        // The option picked in this dialog comes back through onItemClick.
        ListSortDialog.newInstance("Station").show(getSupportFragmentManager(), "TAG");
    }


}
