/*
 * A search screen for radio stations with a debounced text box. Each text change cancels the
 * pending scheduled search and any running SearchTask. Text shorter than 2 characters after
 * trimming hides the results, and shows the hint panel only when the text is empty. Longer text
 * schedules searchRunnable 300 ms later. Pressing the keyboard's search action calls performSearch
 * at once, which creates a SearchTask with a SearchResultCallback on this activity. A
 * TrendingSearchTask is created at startup when the network is up, and again when the box is
 * cleared. Tapping a result records it, hands the index and the results list to FavoriteCache,
 * starts playback and opens the player; is-playing bus events redraw the rows.
 */
package one.way.moonphotoeditor.FMRadioAppData.Fragments;

import app.loader.SearchTask;
import app.loader.TrendingSearchTask;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import app.stations.ui.BaseActivity;
import adapters.SelectableStationAdapter;

import cache.FavoriteCache;
import ui.SearchFragmentHolder;
import ui.SearchResultCallback;
import ui.SearchRunnable;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;

public class SearchFragment extends BaseActivity implements SelectableStationAdapter.OnStationClickListener, TextView.OnEditorActionListener {
    public static final int NONE = 0;
    public ImageView clearButton;
    public ConstraintLayout hintLayout;
    /**
     * Created with the activity, so it uses the main looper and the delayed search runs on the UI
     * thread.
     */
    public final Handler handler = new Handler();
    public SelectableStationAdapter adapter;
    public ChipGroup chipGroup;
    /**
     * Holds the most recent task; the text watcher cancels it while its status is RUNNING.
     */
    public SearchTask searchTask;
    public ProgressDialog progressDialog;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public ArrayList<StationInfo> results;
    public EditText searchInput;
    public ProgressBar progressBar;
    public TrendingSearchTask suggestionTask;
    /**
     * A single runnable instance, so removeCallbacks finds and drops exactly the search that was
     * posted earlier.
     */
    public final SearchRunnable searchRunnable = new SearchRunnable(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);
        ((TextView) findViewById(R.id.title)).setText(R.string.menu_search);
        findViewById(R.id.common_search_back_button).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        this.hintLayout = findViewById(R.id.hintLayout);
        this.chipGroup = findViewById(R.id.chipGroup);
        this.recyclerView = findViewById(R.id.common_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.results = new ArrayList<>();
        this.adapter = new SelectableStationAdapter(this, this.results);
        this.adapter.clickListener = this;
        this.recyclerView.setAdapter(this.adapter);
        this.emptyView = findViewById(R.id.empty_view);
        this.searchInput = findViewById(R.id.searchInput);
        this.clearButton = findViewById(R.id.clear);
        this.progressBar = findViewById(R.id.progressBar);
        this.searchInput.setOnEditorActionListener(this);
        this.searchInput.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                // Debounce: a pending search is dropped and rescheduled on every change
                handler.removeCallbacks(searchRunnable);
                // Only a RUNNING task is cancelled; cancel(true) also interrupts its worker
                // thread. Finished tasks are left alone.
                if (searchTask != null && searchTask.getStatus() == AsyncTask.Status.RUNNING) {
                    searchTask.cancel(true);
                }
                // The spinner is hidden on every edit.
                progressBar.setVisibility(View.GONE);
                String trim = searchInput.getText().toString().trim();
                // The check uses trimmed text: " a " trims to "a" and is too short, while "ab"
                // goes on to schedule a search.
                if (trim.length() < 2) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setText("");
                    // An empty box shows the hint panel; a single character hides both the hint
                    // and the list.
                    hintLayout.setVisibility(trim.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                hintLayout.setVisibility(View.GONE);
                // Typing "rock" with keys under 300 ms apart removes each earlier post, so one
                // search runs 300 ms after the final "k" (posting starts at "ro").
                handler.postDelayed(searchRunnable, 300);
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Uses the untrimmed text, so a box holding only spaces still shows the clear
                // button.
                if (charSequence.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Setting empty text fires the watchers: onTextChanged hides this button, and
                // afterTextChanged shows the hint and hides the list.
                searchInput.setText("");
                emptyView.setText("");
                searchInput.clearFocus();
                // Unlike startup, no network check is made before recreating the suggestions task
                // here.
                suggestionTask = new TrendingSearchTask(new SearchFragmentHolder(SearchFragment.this));
            }
        });
        this.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                ((InputMethodManager) SearchFragment.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });
        // Suggestions are created at startup only when the network is available.
        if (NetworkUtils.isNetworkAvailable(this)) {
            this.suggestionTask = new TrendingSearchTask(new SearchFragmentHolder(this));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }





    public final void performSearch() {
        String trim = this.searchInput.getText().toString().trim();
        // Does nothing when offline or when the trimmed text is under 2 characters; otherwise the
        // field is replaced by a new task for that text.
        if (NetworkUtils.isNetworkAvailable(this) && trim.length() >= 2) {
            this.searchTask = new SearchTask(trim, new SearchResultCallback(this));
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Subscribe
    public void onEventReceived(BusEvent busEvent) {
        if (busEvent.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
            SelectableStationAdapter selectableStationAdapter = this.adapter;
            if (selectableStationAdapter != null) {
                selectableStationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Other actions return false so the default handling applies.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Returning true marks the search action as handled.
        performSearch();
        return true;
    }



    @Override
    public final void onStationClick(StationInfo stationInfo, int position) {
        // Rejects NO_POSITION and any index past the current results.
        if (position != RecyclerView.NO_POSITION && position < this.results.size()) {
            try {
                if (!isFinishing()) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        Toast.makeText(this, getString(R.string.check_your_connectivity), Toast.LENGTH_SHORT).show();
                    } else if (this.isConnected) {
                        if (isPlaying()) {
                            MediaControllerCompat.getMediaController(this).getTransportControls().pause();
                        }
                        App.getInstance().setLastPlayedStation(stationInfo);
                        FavoriteCache favoriteCache = FavoriteCache.instance;
                        favoriteCache.position = position;
                        favoriteCache.setStations(this.results);
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                        startActivity(new Intent(this, NewPlayerActivity.class));
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a null media controller, is only printed and the player
                // is not opened.
                e.printStackTrace();
            }
        }
    }
}
