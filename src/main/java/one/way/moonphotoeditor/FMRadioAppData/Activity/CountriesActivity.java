/*
 * Shows a searchable, sortable list of countries in a one-column grid. The list is filled from the
 * RadioCatalog cache when that holds countries; otherwise a CountriesLoadTask is created with a
 * CountriesHolder that wraps this activity. The activity listens to its own search box,
 * swipe-to-refresh layout and sort dialog. Text changes go to the adapter's CountriesFilter, and
 * sort choices reorder the countries list in place and hand it back to the adapter. That list is
 * created once in onCreate and given to the adapter's constructor, so sorting and filtering both
 * work on it.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import adapters.CountriesAdapter;

import app.loader.CountriesLoadTask;
import app.radio.model.CountryInfo;
import app.radio2.NetworkUtils;
import app.radio2.RadioCatalog;
import app.radio2.WindowInsetsHelper;
import app.stations.ui.CountriesHolder;
import app.ui.sort.SortDialogFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import one.way.moonphotoeditor.R;

public class CountriesActivity extends AppCompatActivity implements TextWatcher, SwipeRefreshLayout.OnRefreshListener, SortDialogFragment.SortSelectionListener {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public EditText searchBox;
    public CountriesAdapter adapter;
    /**
     * Raw list of CountryInfo items, created in onCreate and handed to the adapter; sortCountries
     * reorders or refills it in place.
     */
    public ArrayList countries;
    public LinearLayout errorLayout;
    public ProgressDialog progressDialog;
    /**
     * Holds the most recent CountriesLoadTask; each refresh or clear-button press replaces it with
     * a new task.
     */
    public CountriesLoadTask countriesRequest;
    public ImageView clearButton;

    //comparator for sorting countries by name ascending
    public static final Comparator<Object> countryNameComparator = new Comparator<Object>() {
        // Names are upper-cased before comparing, so "chad" and "Chad" tie. A pair where either
        // element is not a CountryInfo returns 1, which places the first argument after the
        // second.
        public int compare(Object o1, Object o2) {
            if (o1 instanceof CountryInfo && o2 instanceof CountryInfo) {
                return ((CountryInfo) o1).getCountryName().toUpperCase()
                        .compareTo(((CountryInfo) o2).getCountryName().toUpperCase());
            } else {
                return 1;
            }
        }
    };

    //comparator for sorting countries by name descending
    public static final Comparator<Object> countryNameDescComparator = new Comparator<Object>() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof CountryInfo && o2 instanceof CountryInfo) {
                // Same comparison with the operands swapped, which gives Z-to-A order.
                return ((CountryInfo) o2).getCountryName().toUpperCase()
                        .compareTo(((CountryInfo) o1).getCountryName().toUpperCase());
            } else {
                return 1;
            }
        }
    };

    //comparator for sorting countries by station count, highest first
    public static final Comparator<Object> stationCountComparator = new Comparator<Object>() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof CountryInfo && o2 instanceof CountryInfo) {
                // Counts are stored as strings and parsed on every comparison. A null or
                // non-numeric count makes Integer.parseInt throw NumberFormatException out of
                // Collections.sort.
                int station1Int = Integer.parseInt(((CountryInfo) o1).getCountryStationCount());
                int station2Int = Integer.parseInt(((CountryInfo) o2).getCountryStationCount());

                // Larger counts sort first. For counts "12" and "5", station2Int 5 < station1Int
                // 12 gives -1, so the country with 12 stations comes before the one with 5.
                if (station1Int == station2Int)
                    return 0;
                else if (station2Int < station1Int)
                    return -1;
                else
                    return 1;
            } else {
                return 1;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowInsetsHelper.apply(this);
        setContentView(R.layout.countries_activity);

        TextView titleView = (TextView)findViewById(R.id.title_tv);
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
                // This activity implements SortDialogFragment.SortSelectionListener, and its
                // onSortSelected passes the chosen code to sortCountries.
                SortDialogFragment dialog = SortDialogFragment.newInstance("Country");
                dialog.show(getSupportFragmentManager(), "TAG");
            }
        });

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        searchBox = (EditText) findViewById(R.id.search_box);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        clearButton = (ImageView) findViewById(R.id.search_clear_btn);


        // A GridLayoutManager with a span count of 1 puts one row per line, like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        countries = new ArrayList();

        adapter = new CountriesAdapter(countries);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        searchBox.addTextChangedListener(this);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.blue_bright);

        //try to load data from cache
        if (RadioCatalog.getInstance().isCountriesAvailable()) {
            // The catalog's countries are appended to the list, which is still empty here, and
            // then pushed to the adapter.
            countries.addAll(RadioCatalog.getInstance().getCountries());
            if (adapter != null) {
                adapter.updateItems(countries);
            } else {
                recyclerView.setAdapter(new CountriesAdapter(countries));
            }
        } else {
            // With no cached countries, a network check decides between creating a load task and
            // showing the error layout in place of the list.
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                countriesRequest = new CountriesLoadTask(new CountriesHolder((this)));
            } else {
                //display error
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the clear button, before the
                // new load task is created; this path creates the task without a network check.
                searchBox.setText("");
                countriesRequest = new CountriesLoadTask(new CountriesHolder((CountriesActivity.this)));
            }
        });
    }

    @Override
    public final void onRefresh() {
        // The offline branch stops the refresh indicator itself, because no load task is created
        // on that path.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            countriesRequest = new CountriesLoadTask(new CountriesHolder((this)));
        } else {
            //display error
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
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

        // Filtering is skipped while countries is empty, so typing before data arrives only
        // toggles the clear button.
        if (adapter != null && !countries.isEmpty()) {
            adapter.new CountriesFilter().filter(s);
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
     * Code 0 refills the list from RadioCatalog in catalog order, 1 sorts by name A to Z, 2 by
     * name Z to A, and 3 puts the most stations first. Codes 1 to 3 sort the current list in
     * place, and any other value leaves it untouched.
     */
    public final void sortCountries(int sortBy)
    {
        if (sortBy == 0)
        {
            try {
                // If getCountries throws after clear, the exception is only printed, and the
                // adapter then receives the emptied list.
                countries.clear();
                countries.addAll(RadioCatalog.getInstance().getCountries());
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.updateItems(countries);
        }
        else if (sortBy == 1)
        {
            Collections.sort(countries, countryNameComparator);
            adapter.updateItems(countries);
        }
        else if (sortBy == 2)
        {
            Collections.sort(countries, countryNameDescComparator);
            adapter.updateItems(countries);
        }
        else if (sortBy == 3)
        {
            Collections.sort(countries, stationCountComparator);
            adapter.updateItems(countries);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before the touch is dispatched, so the keyboard logic runs only when
        // an EditText held focus as the touch began.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);

        if (v instanceof EditText) {
            // Focus is read again after dispatch, because handling the touch can move it.
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // The raw screen point is moved into the parent's coordinates. For a view with left 20
            // that sits at screen x 100, a tap at raw x 50 gives x = 50 + 20 - 100 = -30, which
            // lies left of the view.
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
        sortCountries(sortBy);
    }
}
