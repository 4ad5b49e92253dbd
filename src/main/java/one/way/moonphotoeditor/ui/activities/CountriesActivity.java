/*
 * Shows a searchable, sortable list of countries and opens the station list for a tapped country.
 * onCreate wires the views and fills mCountriesData from ApiDataHelper when it reports data ready.
 * Otherwise it builds a GetCountriesListTask when the network is up, or shows the empty view when
 * it is not. The adapter is built over mCountriesData, and the screen changes order by reloading
 * or sorting that list in place and then calling setDataList. Search text goes to the adapter's
 * filter, and a tapped country is passed to CountryStationsActivity under the key that activity
 * reads back.
 */
package one.way.moonphotoeditor.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import comparators.StationComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.CountriesClickListener;
import callbacks.FavoriteStationViewHolder;
import callbacks.RefreshRunnable;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.asynctask.GetCountriesListTask;
import one.way.moonphotoeditor.remote.helper.ApiDataHelper;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.CountryListData;
import one.way.moonphotoeditor.ui.adapters.CountriesAdapter;
import one.way.moonphotoeditor.ui.dialogs.ListSortDialog;

public class CountriesActivity extends AppCompatActivity implements
        CountriesAdapter.ItemClickedListener, TextWatcher, SwipeRefreshLayout.OnRefreshListener, ListSortDialog.ItemClickListener {

    /**
     * Shared by every instance: nameComparator serves sort type 1, popularityComparator type 2 and
     * ratingComparator type 3, and the constructor arguments differ from those used in
     * CountryStationsActivity.
     */
    public static final StationComparator nameComparator = new StationComparator(10);
    public static final StationComparator ratingComparator = new StationComparator(11);
    public static final StationComparator popularityComparator = new StationComparator(12);
    public RecyclerView mCountries_rv;
    public EditText searchEditText;
    public CountriesAdapter mAdapter;
    public LinearLayout mNoConnection_iv;
    public ImageView mClear_iv;
    /**
     * Backing list for the adapter; it is cleared, refilled and sorted in place rather than
     * replaced, and each change is followed by mAdapter.setDataList with this same list.
     */
    public List<CountryListData> mCountriesData;
    public GetCountriesListTask mGetCountriesTask;
    public ProgressDialog mProgressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int currentSortType = 0;

    /**
     * Hides the soft keyboard when a tap ends outside the field that had focus. Focus is read
     * before dispatch, so the check runs only when an EditText was focused as the touch came in.
     * The event is still dispatched normally and its result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the field's parent coordinates. For a field with
            // left 20 drawn at screen x 100, a release at raw x 350 gives 350 + 20 - 100 = 270,
            // which is outside when the field's right edge is 220.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];
            // Only the release is tested, so a touch that starts outside but ends inside the field
            // keeps the keyboard open.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        TextView t = (TextView) findViewById(R.id.screenname);
        t.setText(R.string.tab_countries);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        // One listener class serves the back arrow, the sort icon and the clear icon, told apart
        // by the index 0, 1 or 2 given to each.
        back.setOnClickListener(new CountriesClickListener(this, 0));
        ImageView imageView = findViewById(R.id.action_sort);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new CountriesClickListener(this, 1));
        swipeRefreshLayout = findViewById(R.id.id_swipe_refresh);
        mCountries_rv = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        mNoConnection_iv = (LinearLayout) findViewById(R.id.id_empty_message_iv);
        mClear_iv = findViewById(R.id.clear_icon_iv);
        // A grid with a span of one lays the countries out as a single column.
        mCountries_rv.setLayoutManager(new GridLayoutManager(this, 1));
        mCountriesData = new ArrayList<>();
        mAdapter = new CountriesAdapter(this, mCountriesData);
        mAdapter.setClickListener(this);
        mCountries_rv.setAdapter(mAdapter);
        searchEditText.addTextChangedListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // When cached countries are ready they are shown at once without a network call; this same
        // getCountries list is what sort type 0 reloads.
        if (ApiDataHelper.getInstance().isGenresAvailable()) {
            mCountriesData.addAll(ApiDataHelper.getInstance().getCountries());
            if (mAdapter != null) {
                mAdapter.setDataList(mCountriesData);
            } else {
                CountriesAdapter countriesAdapter = new CountriesAdapter(this, mCountriesData);
                mCountries_rv.setAdapter(countriesAdapter);
            }
        } else {
            // With no cached data a fetch is attempted only when the network is reachable;
            // otherwise the empty view replaces the list.
            if (NetworkAPIHandler.isNetworkAvailable(this)) {
                mGetCountriesTask = new GetCountriesListTask(new FavoriteStationViewHolder(this));
            } else {
                mNoConnection_iv.setVisibility(View.VISIBLE);
                mCountries_rv.setVisibility(View.GONE);
            }
        }
        mClear_iv.setOnClickListener(new CountriesClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The chosen position is used directly as the sort type, so only positions 0 to 3 change the
     * list.
     */
    @Override
    public void onItemClick(int position) {
        setCountriesDataAdapter(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The clear icon follows whether any text is present. Filtering is skipped while the list is
     * still empty, and emptying the box scrolls back to the first row.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mClear_iv.setVisibility(View.VISIBLE);
        } else {
            mClear_iv.setVisibility(View.GONE);
        }
        if (mAdapter != null && mCountriesData.size() > 0) {
            mAdapter.getFilter().filter(s);
            if (s.length() == 0) {
                mCountries_rv.scrollToPosition(0);
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClicked(Object object) {
        // The network check comes first, so without a connection a toast is shown and nothing
        // opens, even for a valid country.
        if (!NetworkAPIHandler.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
            return;
        }
        if (object instanceof CountryListData) {
            CountryListData mModel = (CountryListData) object;
            Intent callActivity = new Intent(this, CountryStationsActivity.class);
            // CountryStationsActivity reads this key with getSerializableExtra and casts the
            // result to CountryListData, so the key and the serializable form must match on both
            // sides.
            callActivity.putExtra("country_station_country_name", mModel);
            startActivity(callActivity);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onRefresh() {
        // A pull to refresh with a connection builds a new fetch task; without one the spinner is
        // stopped here and the empty view replaces the list.
        if (NetworkAPIHandler.isNetworkAvailable(this)) {
            mGetCountriesTask = new GetCountriesListTask(new FavoriteStationViewHolder(this));
        } else {
            swipeRefreshLayout.setRefreshing(false);
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mCountries_rv.setVisibility(View.GONE);
        }

    }

    /**
     * Reorders mCountriesData for the given sort type and hands it back to the adapter; values
     * other than 0 to 3 leave it untouched. Sorting works in place, so the previous order is lost
     * and type 0 must reload the list from ApiDataHelper to get it back. For example, a name sort
     * followed by type 0 clears the list and refills it in the order getCountries returns. An
     * exception while reloading is only printed, and setDataList still runs with whatever the list
     * then holds.
     */
    public void setCountriesDataAdapter(int sortType) {
        // 0 restores the original order
        if (sortType == 0) {
            try {
                mCountriesData.clear();
                mCountriesData.addAll(ApiDataHelper.getInstance().getCountries());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter.setDataList(mCountriesData);
        } else if (sortType == 1) {
            Collections.sort(mCountriesData, nameComparator);
            mAdapter.setDataList(mCountriesData);
        } else if (sortType == 2) {
            Collections.sort(mCountriesData, popularityComparator);
            mAdapter.setDataList(mCountriesData);
        } else if (sortType == 3) {
            Collections.sort(mCountriesData, ratingComparator);
            mAdapter.setDataList(mCountriesData);
        }
    }

    public void setRefreshing(boolean refreshing) {
        // The refresh state change is posted 30 ms later on a Handler bound to the calling
        // thread's Looper rather than applied at once.
        new Handler().postDelayed(new RefreshRunnable(this, refreshing, 0), 30L);
    }

    public void showBottomSheet() {
        // The dialog is built with "Country" and shown under the tag "TAG"; this activity itself
        // implements the dialog's ItemClickListener.
        ListSortDialog filterDialog = ListSortDialog.newInstance("Country");
        filterDialog.show(getSupportFragmentManager(), "TAG");
    }
}
