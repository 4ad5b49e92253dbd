/*
 * Lists the radio stations of one country, passed in through the launching Intent, and lets the
 * user search, sort and pull to refresh. Stations are loaded page by page with
 * StationsByCountryTask. Page 1 is requested in onCreate and onRefresh with a
 * CountryStationsDialogCallback. Each time the list comes to rest at its bottom, the next page is
 * requested with a CountryStationsLoadCallback as long as page does not pass maxPage. Search
 * matches are computed here against the adapter's allItems and applied to adapter.items as single
 * remove, insert and move notifications. The activity is registered with the default EventBus from
 * onStart to onStop, so play-state events can redraw the rows.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import adapters.StationAdapter;

import appcontext.AppContextHolder;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.loader.StationsByCountryTask;
import app.radio.model.CountryInfo;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import app.stations.ui.BaseActivity;
import app.stations.ui.CountryStationsDialogCallback;
import app.stations.ui.CountryStationsLoadCallback;
import app.ui.sort.SortDialogFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import one.way.moonphotoeditor.R;

public class CountryStationsActivity extends BaseActivity implements TextWatcher, SwipeRefreshLayout.OnRefreshListener, SortDialogFragment.SortSelectionListener {

    public RecyclerView recyclerView;
    public EditText searchBox;
    public StationAdapter adapter;
    /**
     * List given to the adapter's constructor; sortStations reorders or refills it in place.
     */
    public ArrayList stations;
    public LinearLayout errorLayout;
    public CountryInfo country;
    /**
     * Upper bound that the scroll listener compares page against; this class reads it but never
     * assigns it.
     */
    public int maxPage;
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Source for sort code 0, which copies its contents back into stations.
     */
    public ArrayList allStations;
    public StationsByCountryTask stationsRequest;
    public ImageView clearButton;
    /**
     * Number of the last page requested. onCreate and onRefresh reset it to 1, and the scroll
     * listener increments it.
     */
    public int page = 1;

    //comparator for sorting stations by name
    public static final Comparator<Object> stationNameComparator = new Comparator<Object>() {
        public int compare(Object o1, Object o2) {
            // Names are upper-cased before comparing, so case does not affect order. A pair where
            // either element is not a StationInfo returns 1.
            if (o1 instanceof StationInfo && o2 instanceof StationInfo) {
                return ((StationInfo) o1).getStationName().toUpperCase()
                        .compareTo(((StationInfo) o2).getStationName().toUpperCase());
            } else {
                return 1;
            }
        }
    };

    //comparator for sorting stations by name
    public static final Comparator<Object> stationNameDescComparator = new Comparator<Object>() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof StationInfo && o2 instanceof StationInfo) {
                // The operands are swapped relative to stationNameComparator, which gives Z-to-A
                // order.
                return ((StationInfo) o2).getStationName().toUpperCase()
                        .compareTo(((StationInfo) o1).getStationName().toUpperCase());
            } else {
                return 1;
            }
        }
    };

    public static final Comparator<Object> stationGenreComparator = new Comparator<Object>() {
        // o2's genre is compared with o1's, so genres sort Z to A. A null genre throws inside the
        // try; the exception is printed and, as for a non-StationInfo pair, the result is 1.
        public int compare(Object o1, Object o2) {
            try {
                if (o1 instanceof StationInfo && o2 instanceof StationInfo) {
                    return ((StationInfo)o2).getStationGenre().toUpperCase().
                            compareTo(((StationInfo)o1).getStationGenre().toUpperCase());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.country_stations_activity);

        // The extra holds a serialized CountryInfo. When it is absent, country is null: the title
        // falls back to filter_by_country and the error layout is shown instead of loading.
        country = (CountryInfo)getIntent().getSerializableExtra("country_station_country_name");

        TextView titleView = (TextView)findViewById(R.id.title_tv);
        // This title is replaced just below by the country's name or by the filter_by_country
        // string.
        titleView.setText(R.string.countries);

        ImageView btnBack = (ImageView) findViewById(R.id.toolbar_back_btn);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView btnSort = (ImageView) findViewById(R.id.toolbar_sort_btn);
        btnSort.setVisibility(View.VISIBLE);
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SortDialogFragment dialog = SortDialogFragment.newInstance("Station");
                dialog.show(getSupportFragmentManager(), "TAG");
            }
        });

        if (country == null) {
            titleView.setText(R.string.filter_by_country);
        } else {
            // TextUtils.isEmpty covers both null and "", so a country without a name also gets the
            // generic title.
            if (!TextUtils.isEmpty(country.getCountryName())) {
                titleView.setText(country.getCountryName());
            } else {
                titleView.setText(R.string.filter_by_country);
            }
        }

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.blue_bright);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        searchBox = (EditText) findViewById(R.id.search_box);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        stations = new ArrayList();
        allStations = new ArrayList();

        adapter = new StationAdapter(this, stations);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        searchBox.addTextChangedListener(this);

        // The first page needs both a country and a network. Setting page to 1 matches the counter
        // that the scroll listener then advances.
        if (country != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            page = 1;
            stationsRequest = new StationsByCountryTask(country.getCountryCode(), page, new CountryStationsDialogCallback(CountryStationsActivity.this));
        } else {
            //display error
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When canScrollVertically(1) is false the list cannot move further down. Checking
                // only at SCROLL_STATE_IDLE asks for at most one page each time scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // page is incremented before the bound check, so it keeps growing past
                    // maxPage. With maxPage 3 and page 3, the next stop at the bottom makes page 4
                    // and sends no request.
                    page++;
                    if (page <= maxPage) {
                        // Later pages use CountryStationsLoadCallback rather than the dialog
                        // callback used for page 1.
                        stationsRequest = new StationsByCountryTask(country.getCountryCode(), page, new CountryStationsLoadCallback(CountryStationsActivity.this));
                    }
                }
            }
        });

        searchBox.setHint(AppContextHolder.ContextHolder.getString(R.string.country_stations_search_hint));

        clearButton = (ImageView) findViewById(R.id.search_clear_btn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBox.setText("");
                // This reloads from page 1, as pulling the list down does.
                onRefresh();
            }
        });
    }

    @Override
    public final void onRefresh() {
        // The offline or no-country branch stops the refresh indicator itself, because no task is
        // created there.
        if (country != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            page = 1;
            stationsRequest = new StationsByCountryTask(country.getCountryCode(), page, new CountryStationsDialogCallback(CountryStationsActivity.this));
        } else {
            //display error
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the two balanced, so the
        // @Subscribe handler receives events only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while the search text is non-empty.
        if (s.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }

        // Filtering runs only when stations is non-empty, and the candidates come from
        // adapter.allItems, not from stations.
        if (adapter != null && !stations.isEmpty()) {
            String query = s.toString();
            ArrayList filtered = new ArrayList();
            if (!TextUtils.isEmpty(query)) {
                // A query made only of spaces trims to empty and shows every item, the same as the
                // empty-query branch below.
                String searchText = query.trim().toLowerCase();
                if (searchText.isEmpty()) {
                    filtered.addAll(adapter.allItems);
                } else {
                    for (int index = 0; index < adapter.allItems.size(); index++) {
                        // Entries in allItems that are not StationInfo are never added to
                        // filtered, so any non-blank query drops them.
                        if (adapter.allItems.get(index) instanceof StationInfo) {
                            StationInfo station = (StationInfo) adapter.allItems.get(index);
                            String stationName = station.getStationName();
                            if (TextUtils.isEmpty(stationName)) {
                                stationName = "";
                            }
                            // A station matches when the lowercase query occurs in its name or in
                            // the text from StationAdapter.getStationDetails. A null or empty name
                            // becomes "", so then only the details can match.
                            String details = StationAdapter.getStationDetails(station);
                            if (stationName.toLowerCase().contains(searchText.trim().toLowerCase())
                                    || details.toLowerCase().contains(searchText.trim().toLowerCase())) {
                                filtered.add(station);
                            }
                        }
                    }
                }
            } else {
                filtered.addAll(adapter.allItems);
            }

            // remove shown items that no longer match
            for (int index = adapter.items.size() - 1; index >= 0; index--) {
                if (!filtered.contains(adapter.items.get(index))) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            }

            // insert matching items that are not shown yet
            int size = filtered.size();
            // After the removals, adapter.items holds only items from filtered, so inserting each
            // missing item at its filtered index fills in the rest. For example, shown [B] with
            // filtered [A, B, C] inserts A at 0, giving [A, B], then C at 2, giving [A, B, C].
            for (int index = 0; index < size; index++) {
                Object item = filtered.get(index);
                if (!adapter.items.contains(item)) {
                    adapter.items.add(index, item);
                    adapter.notifyItemInserted(index);
                }
            }

            // move shown items into the filtered order
            for (int index = filtered.size() - 1; index >= 0; index--) {
                // Each item found at a different index is moved to its filtered position and
                // reported with notifyItemMoved, rather than with a full data-set change.
                int indexOf = adapter.items.indexOf(filtered.get(index));
                if (indexOf >= 0 && indexOf != index) {
                    ArrayList items = adapter.items;
                    items.add(index, items.remove(indexOf));
                    adapter.notifyItemMoved(indexOf, index);
                }
            }

            // Once the query is cleared, the list scrolls back to its first row.
            if (s.length() == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    /**
     * Code 0 refills stations from allStations, 1 sorts by name A to Z, 2 by name Z to A, and 3 by
     * genre Z to A. Any other value leaves the list untouched.
     */
    public final void sortStations(int sortBy)
    {
        if (sortBy == 0)
        {
            try {
                stations.clear();
                stations.addAll(allStations);
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.updateItems(stations);
        }
        else if (sortBy == 1)
        {
            Collections.sort(stations, stationNameComparator);
            adapter.updateItems(stations);
        }
        else if (sortBy == 2)
        {
            Collections.sort(stations, stationNameDescComparator);
            adapter.updateItems(stations);
        }
        else if (sortBy == 3)
        {
            Collections.sort(stations, stationGenreComparator);
            adapter.updateItems(stations);
        }
    }

    /**
     * No thread mode is given, so EventBus's default delivers the event on whichever thread posted
     * it.
     */
    @Subscribe
    public void onEventReceived(BusEvent event) {
        // The is-playing event redraws all rows, and every other code is ignored.
        switch (event.code) {
            case BusEvent.EVENT_TYPE_IS_PLAYING:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before dispatch and read again afterwards, because handling the touch
        // can move it.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // The raw point is moved into the parent's coordinates. With left 20 and screen x 100,
            // a raw x of 50 gives -30, which lies outside the view.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];

            // Only a finger lift outside the focused view hides the soft keyboard. The right edge
            // counts as outside and the bottom edge as inside.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom()) ) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    @Override
    public final void onSortSelected(int sortBy) {
        sortStations(sortBy);
    }
}
