/*
 * Lists the stations of one country, fetched page by page, with search, sorting, playback and a
 * favorites menu for each station. The CountryListData passed in the intent sets the title and
 * supplies the country code for every GetCountryStationListTask. mRecommendedData is both the list
 * behind the adapter and the playlist handed to the player, and mDefaultRecommendedData holds the
 * order that sort type 0 restores. getRecommendedData restarts from page 1 with one callback,
 * while getMoreStationList requests mPageIndex with another. Between onStart and onStop the
 * activity listens on EventBus so it can redraw its rows.
 */
package one.way.moonphotoeditor.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.Editable;
import android.text.TextUtils;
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

import callbacks.GenreViewHolder;
import callbacks.LanguageViewHolder;
import callbacks.MoreStationsCallback;
import callbacks.RecommendedStationsCallback;
import callbacks.RefreshRunnable;
import callbacks.StationScrollListener;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaDataHelper;
import one.way.moonphotoeditor.remote.asynctask.GetCountryStationListTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.CountryListData;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.adapters.CountryStationAdapter;
import one.way.moonphotoeditor.ui.dialogs.ListSortDialog;
import one.way.moonphotoeditor.utils.EventBusMessageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountryStationsActivity extends MediaBaseActivity implements TextWatcher,
        CountryStationAdapter.SearchedItemClickedListener, CountryStationAdapter.SearchedItemChildClickedListener,
        SwipeRefreshLayout.OnRefreshListener, ListSortDialog.ItemClickListener {

    /**
     * nameComparator serves sort type 1, popularityComparator type 2 and ratingComparator type 3,
     * all applied in place to mRecommendedData.
     */
    public static final StationComparator nameComparator = new StationComparator(13);
    public static final StationComparator ratingComparator = new StationComparator(14);
    public static final StationComparator popularityComparator = new StationComparator(15);
    public RecyclerView mStations_rv;
    public EditText searchEditText;
    public CountryStationAdapter mAdapter;
    /**
     * Shown list and current playlist; it is typed as Object, so code that reads an element checks
     * its type first, as onSearchedItemChildClicked does.
     */
    public List<Object> mRecommendedData;
    /**
     * Unsorted order kept in a separate list created in onCreate; sort type 0 copies it back, so
     * it must hold the loaded stations for a reset to show anything.
     */
    public List<Object> mDefaultRecommendedData;
    public LinearLayout mNoConnection_iv;
    public GetCountryStationListTask mGetRecommendedTask;
    public int mTotalPages;
    /**
     * Page requested by the next fetch; it counts from 1 and getRecommendedData resets it to 1.
     */
    public int mPageIndex = 1;
    public CountryListData country;
    public ImageView clearIcon;
    public ProgressDialog mProgressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int currentSortType = 0;

    /**
     * Same rule as the keyboard dismissal in CountriesActivity: a release outside the focused
     * EditText, measured in its parent's coordinates, hides the soft keyboard while the touch is
     * still dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    /**
     * Requests page mPageIndex without changing it, so mPageIndex must already hold the wanted
     * page when this is called; results go to MoreStationsCallback rather than the first-page
     * callback.
     */
    public void getMoreStationList() {
        mGetRecommendedTask = new GetCountryStationListTask(country.getCountryCode(), mPageIndex, new MoreStationsCallback(this));
    }

    /**
     * Used both on start-up and on pull to refresh, so a refresh always restarts paging from page
     * 1.
     */
    public void getRecommendedData() {
        mPageIndex = 1;
        mGetRecommendedTask = new GetCountryStationListTask(country.getCountryCode(), mPageIndex, new RecommendedStationsCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended);
        // May be null when the extra is absent; the title then falls back to the default text, as
        // it also does for a blank country name.
        country = (CountryListData) getIntent().getSerializableExtra("country_station_country_name");
        TextView title = (TextView) findViewById(R.id.screenname);
        title.setText(R.string.tab_countries);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        // One listener class serves the back arrow, the sort icon and the clear icon, told apart
        // by the index 0, 1 or 2 given to each.
        back.setOnClickListener(new LanguageViewHolder(this, 0));
        ImageView imageView = findViewById(R.id.action_sort);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new LanguageViewHolder(this, 1));
        if (country == null) {
            title.setText(R.string.station_toolbar_default_title);
        } else {
            if (!TextUtils.isEmpty(country.getCountryName())) {
                title.setText(country.getCountryName());
            } else {
                title.setText(R.string.station_toolbar_default_title);
            }
        }
        swipeRefreshLayout = findViewById(R.id.id_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mStations_rv = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        mNoConnection_iv = (LinearLayout) findViewById(R.id.id_empty_message_iv);
        // The adapter wraps mRecommendedData from the start, and both search and sort work on that
        // same list.
        mStations_rv.setLayoutManager(new LinearLayoutManager(this));
        mRecommendedData = new ArrayList<>();
        mDefaultRecommendedData = new ArrayList<>();
        mAdapter = new CountryStationAdapter(this, mRecommendedData);
        mAdapter.setSearchedItemChildClickListener(this);
        mAdapter.setSearchedItemClickListener(this);
        mStations_rv.setAdapter(mAdapter);
        searchEditText.addTextChangedListener(this);
        // The first page is requested only with a connection; otherwise the empty view replaces
        // the list.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        } else {
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mStations_rv.setVisibility(View.GONE);
        }
        // The scroll listener is added whether or not the first fetch started.
        mStations_rv.addOnScrollListener(new StationScrollListener(this));
        searchEditText.setHint("Search Station");
        clearIcon = (ImageView) findViewById(R.id.clear_icon_iv);
        clearIcon.setOnClickListener(new LanguageViewHolder(this, 2));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregister call in onStop, so events arrive only while
        // the activity is started; EventBus throws if the same subscriber registers twice, so the
        // two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventReceived(EventBusMessageType event) {
        // Only events of type 2200 are acted on, and they redraw every row without changing the
        // list.
        if (event.getEventType() == 2200) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The picked position is used as the sort type, so only 0 to 3 have an effect.
        setStationsDataAdapter(position);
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
        // The clear icon follows whether text is present. Search runs through the adapter's
        // searchFor only once stations are loaded, and emptying the box returns to the top.
        if (s.length() > 0) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }
        if (mAdapter != null && mRecommendedData.size() > 0) {
            mAdapter.searchFor(s.toString());
            if (s.length() == 0) {
                mStations_rv.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onSearchedItemClicked(View v, StationModel stationModel, int pos) {
        if (pos != -1 && pos < mRecommendedData.size()) {
            try {
                if (!NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isMediaControllerConnected() || stationModel == null) {
                    return;
                }
                AppApplication.getInstance().setCurrentModel(stationModel);
                MediaDataHelper.getInstance().setCurrentPlaylist(mRecommendedData, pos);
                MediaControllerCompat.getMediaController(CountryStationsActivity.this).getTransportControls().play();
                startActivity(new Intent(getApplicationContext(), NewPlayerActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSearchedItemChildClicked(View v, int pos) {
        if (pos != -1 && mRecommendedData.size() > pos && mRecommendedData.get(pos) instanceof StationModel) {
            StationModel mModel = (StationModel) mRecommendedData.get(pos);
            if (mModel != null) {
                PopupMenu popup = new PopupMenu(CountryStationsActivity.this, v);
                popup.inflate(R.menu.stations_drop_down_menu);
                if (AppApplication.getInstance().isStationInFavorite(mModel)) {
                    popup.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite_remove));
                } else {
                    popup.getMenu().getItem(0).setTitle(getString(R.string.menu_station_favorite));
                }
                popup.setOnMenuItemClickListener(new GenreViewHolder(mModel));
                popup.show();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onRefresh() {
        // With a connection the list is reloaded from page 1; without one the spinner is stopped
        // and the empty view replaces the list.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            getRecommendedData();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mStations_rv.setVisibility(View.GONE);
        }

    }

    public void setRefreshing(boolean refreshing) {
        // Posts the refresh state change 30 ms later on a Handler bound to the calling thread's
        // Looper; the last argument is 1 here and 0 in CountriesActivity.
        new Handler().postDelayed(new RefreshRunnable(this, refreshing, 1), 30L);
    }

    /**
     * Reorders mRecommendedData in place for the given sort type and gives it back to the adapter;
     * other values do nothing. Sorting overwrites the order, so type 0 rebuilds the list from
     * mDefaultRecommendedData. After a name sort, for example, type 0 clears the list and copies
     * the saved order back. An exception during that copy is printed, and the adapter still gets
     * the list as it stands.
     */
    public void setStationsDataAdapter(int sortType) {
        // 0 restores the original order
        if (sortType == 0) {
            try {
                mRecommendedData.clear();
                mRecommendedData.addAll(mDefaultRecommendedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter.setDataList(mRecommendedData);
        } else if (sortType == 1) {
            Collections.sort(mRecommendedData, nameComparator);
            mAdapter.setDataList(mRecommendedData);
        } else if (sortType == 2) {
            Collections.sort(mRecommendedData, popularityComparator);
            mAdapter.setDataList(mRecommendedData);
        } else if (sortType == 3) {
            Collections.sort(mRecommendedData, ratingComparator);
            mAdapter.setDataList(mRecommendedData);
        }
    }

    public void showBottomSheet() {
        // "Station" is passed where CountriesActivity passes "Country"; this activity itself
        // implements the dialog's ItemClickListener.
        ListSortDialog filterDialog = ListSortDialog.newInstance("Station");
        filterDialog.show(getSupportFragmentManager(), "TAG");
    }
}
