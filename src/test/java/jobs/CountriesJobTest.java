/*
 * Drives CountriesActivity under Robolectric against a RadioDirectoryServer started for each test,
 * whose base URL is published through the radio.browser.base system property before any activity
 * is built and cleared afterwards. Each test opens the screen and waits until its countriesRequest
 * AsyncTask finishes. It reads the list either from the adapter's shownCountries or from rows
 * forced into existence by measuring and laying out the RecyclerView. The cases cover the server's
 * order, search filtering, tapping a row to start CountryStationsActivity, the sort dialog and its
 * saved preference, each sort code, and the error view after a failed refresh or with no active
 * network.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.radio.model.CountryInfo;
import app.radio2.AppPreferences;
import app.ui.sort.SortDialogFragment;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * The countries list and its half of the sort dialog, against the stand-in radio
 * directory: Brazil 401 stations, United States 9, India 8, United Kingdom 8, Germany 6,
 * Nigeria 5, Kenya 5.
 */
@RunWith(RobolectricTestRunner.class)
public class CountriesJobTest {

    private RadioDirectoryServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server bind any free port, so the URL is only known once start() returns
        // and is read back through baseUrl().
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        // The pull-to-refresh test stops the server itself, so in that test stop() is reached a
        // second time here.
        server.stop();
        System.clearProperty("radio.browser.base");
    }

    private static CountriesActivity openLoaded() {
        // setup() runs create, start and resume, which is where the request is started; waiting
        // for FINISHED means the adapter already holds the loaded countries when the helper
        // returns.
        CountriesActivity activity = Robolectric.buildActivity(CountriesActivity.class).setup().get();
        RadioScreens.idleUntil(() -> activity.countriesRequest.getStatus() == AsyncTask.Status.FINISHED);
        return activity;
    }

    private static List<String> shownNames(CountriesActivity activity) {
        List<String> names = new ArrayList<>();
        // This reads the adapter's list rather than the rows, so every shown name is seen whether
        // or not its row has been laid out.
        for (CountryInfo country : activity.adapter.shownCountries) {
            names.add(country.getCountryName());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // Under Robolectric a RecyclerView has no size until it is measured, so no view holder is
        // bound. An exact 1080x1920 measure and a layout bind the visible rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsCountriesFiltersAndOpensTheStationsOfATappedCountry() {
        CountriesActivity activity = openLoaded();

        assertEquals("Countries", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(Arrays.asList("Brazil", "United States", "India", "United Kingdom", "Germany", "Nigeria", "Kenya"),
                shownNames(activity));
        View first = row(activity.recyclerView, 0);
        assertEquals("Brazil", ((TextView) first.findViewById(R.id.id_country_name_tv)).getText().toString());
        // The count line is a label followed by the number of stations the server gave Brazil,
        // 401.
        assertEquals("Radio Station : 401", ((TextView) first.findViewById(R.id.id_country_station_count_tv)).getText().toString());
        assertEquals("\uD83C\uDDE7\uD83C\uDDF7", ((TextView) first.findViewById(R.id.id_country_flag_tv)).getText().toString());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());

        // Matching ignores case. "IA" hits India and Nigeria only, and idleUntil waits for the
        // count to drop to 2 before the names are read.
        activity.searchBox.setText("IA");
        RadioScreens.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("India", "Nigeria"), shownNames(activity));
        // The clear button is shown once the box has text.
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());

        // Row 1 of the filtered list is Nigeria, so the started intent carries Nigeria's
        // CountryInfo, code NG, under the country_station_country_name extra.
        row(activity.recyclerView, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryStationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NG", ((CountryInfo) next.getSerializableExtra("country_station_country_name")).getCountryCode());
    }

    @Test
    public void sortDialogSortsTheListAndIsRemembered() {
        CountriesActivity activity = openLoaded();

        activity.findViewById(R.id.toolbar_sort_btn).performClick();
        // Idling the main looper runs the pending fragment transaction; before that,
        // findFragmentByTag would not find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        SortDialogFragment dialog = (SortDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        assertEquals("Sort countries", dialog.titleView.getText().toString());
        // Option 2 is chosen by clicking its container row and applied only on confirm. It yields
        // names from Z to A and stores 2 in AppPreferences.
        row(dialog.recyclerView, 2).findViewById(R.id.container).performClick();
        dialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("United States", "United Kingdom", "Nigeria", "Kenya", "India", "Germany", "Brazil"),
                shownNames(activity));
        assertEquals(2, AppPreferences.getCountrySortPref(activity));

        // The next time the dialog opens, the remembered order is the one checked
        activity.findViewById(R.id.toolbar_sort_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SortDialogFragment again = (SortDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        assertTrue(((RadioButton) row(again.recyclerView, 2).findViewById(R.id.radio)).isChecked());
    }

    @Test
    public void eachSortOrder() {
        CountriesActivity activity = openLoaded();

        // Code 1 sorts the names from A to Z.
        activity.sortCountries(1);
        assertEquals(Arrays.asList("Brazil", "Germany", "India", "Kenya", "Nigeria", "United Kingdom", "United States"),
                shownNames(activity));
        // Code 3 sorts by station count, most first, and breaks ties by name. So India (8) stays
        // before United Kingdom (8), while Kenya (5) now comes before Nigeria (5), unlike the
        // server's order.
        activity.sortCountries(3);
        assertEquals(Arrays.asList("Brazil", "United States", "India", "United Kingdom", "Germany", "Kenya", "Nigeria"),
                shownNames(activity));
        // Default brings back the server's order (most stations first, as it sent them)
        activity.sortCountries(0);
        // Nigeria before Kenya again shows that code 0 restores the list as loaded rather than
        // re-sorting it by count.
        assertEquals(Arrays.asList("Brazil", "United States", "India", "United Kingdom", "Germany", "Nigeria", "Kenya"),
                shownNames(activity));
    }

    @Test
    public void pullToRefreshWhenTheServerFailsShowsTheErrorView() {
        CountriesActivity activity = openLoaded();
        // With the server down, the next request fails.
        server.stop();

        // What the swipe container calls when the list is pulled down
        AsyncTask<?, ?, ?> first = activity.countriesRequest;
        activity.onRefresh();
        // onRefresh starts a new task, so the wait needs the field to point to a different task
        // and that task to finish. Checking FINISHED alone would pass at once on the old task.
        RadioScreens.idleUntil(() -> activity.countriesRequest != first && activity.countriesRequest.getStatus() == AsyncTask.Status.FINISHED);

        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        // The refreshing indicator is turned off even when the load fails.
        assertTrue(!activity.swipeRefresh.isRefreshing());
    }

    @Test
    public void withoutNetworkShowsTheErrorViewAndRequestsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info the screen starts no request, so countriesRequest stays
        // null, and it shows the error view straight from setup().
        shadowOf(connectivity).setActiveNetworkInfo(null);

        CountriesActivity activity = Robolectric.buildActivity(CountriesActivity.class).setup().get();

        assertEquals(null, activity.countriesRequest);
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }
}
