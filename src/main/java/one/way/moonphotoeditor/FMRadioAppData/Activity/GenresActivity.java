/*
 * Shows radio genres in a three-column grid with a search box and pull-to-refresh, and opens a
 * station list when a genre is tapped. onCreate first reuses genres already held by RadioCatalog.
 * Failing that, it creates a GenresLoadTask around a GenresHolder for this activity when the
 * network is up, and otherwise shows the offline message instead of the grid. The same genres list
 * object is handed to GenreAdapter, so additions to it reach the grid once the adapter is
 * notified. Typing drives the adapter's filter, and setRefreshing passes the spinner state to a
 * RefreshRunnable after a short delay.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import adapters.GenreAdapter;
import app.loader.GenresLoadTask;
import app.radio.model.Genre;
import app.radio2.NetworkUtils;
import app.radio2.RadioCatalog;
import app.stations.ui.GenresHolder;

import uihelpers.GenresViewClickListener;
import uihelpers.RefreshRunnable;

import one.way.moonphotoeditor.R;

public class GenresActivity extends AppCompatActivity implements TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;
    public EditText searchEditText;
    public LinearLayout offlineView;

    /**
     * Created once in onCreate and passed to GenreAdapter by reference; onTextChanged reads its
     * size to decide whether to filter.
     */
    public ArrayList<Genre> genres;
    public GenreAdapter genreAdapter;

    /**
     * Holds the most recent GenresLoadTask; every onRefresh with network replaces it with a new
     * one.
     */
    public GenresLoadTask genreLoader;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog progressDialog;
    public ImageView clearIconView;

    // Hides the keyboard when a touch ends outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so only a touch that started while an EditText had focus
        // is checked.
        View view = getCurrentFocus();
        // The event is dispatched first so the touched view gets it normally; this result is
        // returned unchanged whatever the keyboard check decides.
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the raw screen position into the view's parent coordinates so it can be
            // compared with getLeft and getRight. Example: view at screen x 100 with left 20,
            // touch at raw x 150 gives 150 + 20 - 100 = 70, inside when right is above 70.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only finger-up counts. The right edge is exclusive but the bottom edge inclusive, so
            // y equal to getBottom() still counts as inside.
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

        ((TextView) findViewById(R.id.screenname)).setText(R.string.tab_genre);

        ImageView drawerImage = (ImageView) findViewById(R.id.iv_back);
        // The listener gets this activity and code 0; the clear icon below gets code 1 from the
        // same listener class.
        drawerImage.setOnClickListener(new GenresViewClickListener(GenresActivity.this, 0));

        ImageView sortFavImage = (ImageView) findViewById(R.id.action_sort);
        // GONE rather than INVISIBLE, so the hidden sort icon takes no space in the header.
        sortFavImage.setVisibility(View.GONE);

        swipeRefresh = findViewById(R.id.id_swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        clearIconView = (ImageView) findViewById(R.id.clear_icon_iv);
        recyclerView = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        offlineView = (LinearLayout) findViewById(R.id.id_empty_message_iv);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        genres = new ArrayList<>();
        genreAdapter = new GenreAdapter(genres);
        genreAdapter.activity = this;
        recyclerView.setAdapter(genreAdapter);

        searchEditText.addTextChangedListener(this);
        searchEditText.setHint("Search Genre");

        // Genres already held by RadioCatalog are reused, so the network is asked only when none
        // are available.
        if (RadioCatalog.getInstance().isGenresAvailable()) {
            // genres was created empty just above, so after addAll it holds exactly the
            // cached genres.
            genres.addAll(RadioCatalog.getInstance().getGenres());
            if (genreAdapter != null) {
                genreAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setAdapter(new GenreAdapter(genres));
            }

        } else if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Only the task is created and stored here; unlike the offline branch, the grid is
            // left visible and empty.
            genreLoader = new GenresLoadTask(new GenresHolder(GenresActivity.this));

        } else {
            // No cached genres and no network: the offline message replaces the grid, and onCreate
            // makes no retry.
            offlineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        clearIconView.setOnClickListener(new GenresViewClickListener(GenresActivity.this, 1));
        searchEditText.setHint("Search Genre");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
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

    public void onGenreClicked(View view, int position, Genre genreData) {
        if (genreData == null) return;

        // The match ignores case, so "festive" or "FESTIVE" also opens the festive screen, which
        // gets no extra; every other name goes to GenreStationsActivity under the "genre" extra.
        if (genreData.getName().equalsIgnoreCase("Festive")) {
            startActivity(new Intent(getApplicationContext(), FestiveStationsActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), GenreStationsActivity.class).putExtra("genre", genreData.getName()));
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always goes through a new task and never reads RadioCatalog, unlike onCreate.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            genreLoader = new GenresLoadTask(new GenresHolder(GenresActivity.this));
        } else {
            offlineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // No task is created in this branch, so the spinner is stopped here; the online branch
            // leaves it running.
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
            clearIconView.setVisibility(View.VISIBLE);

        } else {
            clearIconView.setVisibility(View.GONE);
        }
        // Filtering is skipped while the list is empty, so text typed before genres arrive has no
        // effect until it changes again.
        if (genreAdapter != null && genres.size() > 0) {
            genreAdapter.getFilter().filter(s);

            if (s.length() == 0) {
                // An emptied query jumps back to the first genre.
                recyclerView.scrollToPosition(0);
            }

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setRefreshing(final boolean refreshing) {
        // A Handler built with no arguments posts to the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        Handler handler = new Handler();
        final Runnable r = new RefreshRunnable(GenresActivity.this, refreshing, 4);
        // The RefreshRunnable, given this activity, the flag and code 4, runs 30 ms later instead
        // of at once.
        handler.postDelayed(r, 30);
    }
    
}
