/*
 * An activity that shows the favourite stations stored in the SQLite table radio_favorites_table,
 * listed in order of highest rowid first. onCreate wires the back button, the two empty-state
 * views and a vertical list, then calls loadFavorites; an EventBus event with code 2100 calls it
 * again. loadFavorites opens FavoritesDatabase and counts the rows with one query. If there are
 * rows, it runs a second query ordered by rowid descending, turns each row into a StationInfo and
 * copies the result into the adapter's two lists; with no rows it shows the empty views and hides
 * the list. The database is closed in a finally block after every load.
 */
package one.way.moonphotoeditor.FMRadioAppData.Fragments;

import adapters.FavoritesAdapter;
import app.radio.model.StationInfo;
import app.stations.ui.BaseActivity;

import storage.FavoritesDatabase;
import storage.StationDbContract;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.TypedClickListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import one.way.moonphotoeditor.R;

public class FavoritesListFragment extends BaseActivity {
    public static final int NONE = 0;
    public FavoritesAdapter adapter;
    public TextView emptyHint;
    public TextView emptyView;
    /**
     * Holds the rows from the latest load; the adapter receives copies of it, not this list
     * itself.
     */
    public ArrayList<StationInfo> favorites;
    /**
     * Created on the first load and reused afterwards; each load opens it and closes it again.
     */
    public FavoritesDatabase favoritesDb;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_favorites);
        ((TextView) findViewById(R.id.title)).setText(R.string.menu_favorites);
        findViewById(R.id.common_search_back_button).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        this.emptyView = findViewById(R.id.cleanEmptyView);
        this.emptyView.setOnClickListener(new TypedClickListener(this, 0));
        this.emptyHint = findViewById(R.id.empty_hint);
        this.recyclerView = findViewById(R.id.favorites_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.favorites = new ArrayList<>();
        FavoritesAdapter favoritesAdapter = new FavoritesAdapter();
        // This first list is replaced, not filled: loadFavorites swaps in a fresh favorites list
        // and, when rows exist, gives the adapter new lists of its own.
        favoritesAdapter.stations = this.favorites;
        favoritesAdapter.hostFragment = this;
        this.adapter = favoritesAdapter;
        favoritesAdapter.fragment = this;
        this.recyclerView.setAdapter(this.adapter);
        // Runs before EventBus registration, so the first fill does not depend on any event.
        loadFavorites();
        // Registered for the whole life of the screen, so a favourite changed on the player
        // screen above it is shown on return.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventReceived(BusEvent busEvent) {
        // Only code 2100 triggers a reload; every other event code is ignored.
        if (busEvent.code == 2100) {
            loadFavorites();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    public final void loadFavorites() {
        // Either branch leaves favorites empty. A null or empty list gets a new object; otherwise
        // the existing one is cleared in place.
        if (this.favorites == null || this.favorites.size() <= 0) {
            this.favorites = new ArrayList<>();
        } else {
            this.favorites.clear();
        }
        if(favoritesDb==null) {
            this.favoritesDb = new FavoritesDatabase(this);
        }
        // The database must be open before the queries below read favoritesDb.database. The
        // finally block closes it even if a query throws.
        favoritesDb.open();
        try {
        // Count the stored favorites first, then load them newest first
        FavoritesDatabase countDatabase = this.favoritesDb;
        SQLiteDatabase database = countDatabase.database;
        String[] columns = StationDbContract.COLUMNS;
        // The full-table query serves only to count the rows; its cursor is closed right after
        // getCount.
        countDatabase.cursor = database.query("radio_favorites_table", columns, null, null, null, null, null);
        int count = countDatabase.cursor.getCount();
        Cursor countCursor = countDatabase.cursor;
        if (countCursor != null && !countCursor.isClosed()) {
            countDatabase.cursor.close();
        }
        // With zero rows the adapter's lists are left as they were and only the views change.
        // Hiding the list keeps any old rows off screen.
        if (count > 0) {
            ArrayList<StationInfo> favoriteList = this.favorites;
            FavoritesDatabase favoritesDatabase = this.favoritesDb;
            favoritesDatabase.getClass();
            ArrayList loadedFavorites = new ArrayList();
            // Ordering by "rowid DESC" puts the highest rowid first: rows with rowids 3, 7 and 5
            // load as 7, 5, 3. The last null means no row limit.
            favoritesDatabase.cursor = favoritesDatabase.database.query("radio_favorites_table", columns, null, null, null, null, "rowid DESC", null);
            if (favoritesDatabase.cursor.getCount() > 0) {
                favoritesDatabase.cursor.moveToFirst();
                while (!favoritesDatabase.cursor.isAfterLast()) {
                    StationInfo stationInfo = new StationInfo();
                    // rowid is read as an int and stored as its decimal string, so row 42 gives
                    // "42".
                    stationInfo.setRowId(String.valueOf(favoritesDatabase.cursor.getInt(favoritesDatabase.cursor.getColumnIndex("rowid"))));
                    stationInfo.setStationId(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("station_id")));
                    stationInfo.setStationName(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("stream_name")));
                    stationInfo.setStationGenre(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("genre")));
                    stationInfo.setStationCountryName(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("country")));
                    stationInfo.setStationStreamLink(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("media_link")));
                    stationInfo.setStationImage(favoritesDatabase.cursor.getString(favoritesDatabase.cursor.getColumnIndex("fav_image_url")));
                    loadedFavorites.add(stationInfo);
                    favoritesDatabase.cursor.moveToNext();
                }
            }
            Cursor listCursor = favoritesDatabase.cursor;
            if (listCursor != null && !listCursor.isClosed()) {
                // The second cursor is closed once all rows are read, before the adapter is
                // updated.
                favoritesDatabase.cursor.close();
            }
            // The loaded rows are appended to the list that was emptied at the start, so favorites
            // ends up holding exactly this load.
            favoriteList.addAll(loadedFavorites);
            FavoritesAdapter favoritesAdapter = this.adapter;
            favoritesAdapter.getClass();
            // Both adapter lists are rebuilt as separate copies of favorites, so later changes to
            // favorites do not reach the adapter until the next load.
            favoritesAdapter.stations = new ArrayList<>();
            favoritesAdapter.allStations = new ArrayList<>();
            favoritesAdapter.stations.addAll(this.favorites);
            favoritesAdapter.allStations.addAll(this.favorites);
            favoritesAdapter.notifyDataSetChanged();
            // With rows present, the list is shown and both empty-state views are hidden; the else
            // branch does the reverse.
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyHint.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyHint.setVisibility(View.VISIBLE);
        }
        } finally {
            this.favoritesDb.close();
        }
    }
}
