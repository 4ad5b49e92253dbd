/*
 * Lists the stations of one genre, named by the "genre" Intent extra, with search, sort,
 * pull-to-refresh and tap-to-play. onCreate reads the genre, shows it as the title, wires the
 * views and creates a GenreStationsLoadTask from a GenreStationsHolder bound to this activity and
 * that genre; refresh and the clear button build a new task the same way. The adapter is built on
 * displayedStations, which filtering and sorting change in place, while allStations is the copy
 * that sort code 0 rebuilds from. Is-playing bus events redraw the rows between onStart and
 * onStop, and a tap records the station, starts playback and opens NewPlayerActivity.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import app.stations.ui.BaseActivity;
import app.stations.ui.GenreStationsHolder;
import app.loader.GenreStationsLoadTask;
import app.radio.model.StationInfo;
import app.radio2.NetworkUtils;
import app.ui.sort.SortDialogFragment;
import adapters.StationListAdapter;

import appcontext.AppContextHolder;
import cache.FavoriteCache;
import events.BusEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.FMAppStartActivity.App;

    public class GenreStationsActivity extends BaseActivity implements TextWatcher, StationListAdapter.OnStationClickListener,
            SwipeRefreshLayout.OnRefreshListener, SortDialogFragment.SortSelectionListener  {

        /**
         * Its spinner is turned off in this class only when onRefresh finds no network.
         */
        public SwipeRefreshLayout refreshLayout;

        public RecyclerView stationList;
        public EditText searchField;
        public ImageView clearButton;

        public LinearLayout loadingLayout;

        /**
         * The adapter holds displayedStations, which every sort branch reorders in place before
         * passing it back via setStations.
         */
        public StationListAdapter adapter;
        public ArrayList<StationInfo> displayedStations;
        /**
         * Holds the full loaded list apart from displayedStations so that sort code 0 can restore
         * it.
         */
        public ArrayList<StationInfo> allStations;

        /**
         * Every load creates a new task and overwrites this reference.
         */
        public GenreStationsLoadTask genreLoader;
        public ProgressDialog progressDialog;

        /**
         * Read once in onCreate and passed to every loader, so refreshes and clears reload the
         * same genre.
         */
        public String genre;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_station_list);

            Intent intent = getIntent();
            // The extra key must be "genre"; the same string becomes the title and the loader's
            // argument.
            genre = intent.getStringExtra("genre");

            TextView title = findViewById(R.id.title);
            title.setText(genre);


            ImageView back = findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            ImageView sort = findViewById(R.id.sort);
            // The sort icon is shown, and the picked code comes back through onSortSelected.
            sort.setVisibility(View.VISIBLE);
            sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SortDialogFragment sortFragment = SortDialogFragment.newInstance("Station");
                    sortFragment.show(getSupportFragmentManager(), "TAG");

                }
            });


            refreshLayout = findViewById(R.id.swipe_container);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeResources(R.color.appAccentColor);

            clearButton = findViewById(R.id.clearSearch);
            stationList = findViewById(R.id.stationsList);
            searchField = findViewById(R.id.searchText);
            searchField.setHint(AppContextHolder.ContextHolder.getString(R.string.search_station));
            loadingLayout = findViewById(R.id.loading);

            stationList.setLayoutManager(new LinearLayoutManager(this));
            displayedStations = new ArrayList<>();
            allStations = new ArrayList<>();

            adapter = new StationListAdapter(getApplicationContext(), displayedStations);
            // Row taps reach onStationClick through this listener.
            adapter.listener = this;
            stationList.setAdapter(adapter);

            searchField.addTextChangedListener(this);


            // When offline, no loader is created, and the loading layout shown below stays up
            // until a refresh succeeds.
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                genreLoader = new GenreStationsLoadTask(new GenreStationsHolder(this), genre);
            }

            loadingLayout.setVisibility(View.VISIBLE);
            // No code in this class makes stationList visible again, so the list is revealed
            // outside this file.
            stationList.setVisibility(View.GONE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchField.setText("");
                    // This reload skips the network check used in onCreate and onRefresh.
                    genreLoader = new GenreStationsLoadTask(new GenreStationsHolder(GenreStationsActivity.this), genre);
                }
            });


            // This later hint sets the search_station hint again, so the search box ends up
            // showing search_station.
            searchField.setHint(AppContextHolder.ContextHolder.getString(R.string.search_station));
        }


        public static final Comparator<Object> stationNameComparator = new Comparator<Object>() {
            @Override
            public int compare(Object obj1, Object obj2) {
                if (obj1 instanceof StationInfo && obj2 instanceof StationInfo) {
                    // Case-insensitive ascending order: "rock fm" and "Radio One" compare as "ROCK
                    // FM" and "RADIO ONE", so Radio One comes first.
                    return ((StationInfo) obj1).getStationName().toUpperCase().compareTo(((StationInfo) obj2).getStationName().toUpperCase());
                } else return 1;
            }
        };

        public static final Comparator<Object> genreComparator = new Comparator<Object>() {
            @Override
            public int compare(Object obj1, Object obj2) {
                try {
                    if (obj1 instanceof StationInfo && obj2 instanceof StationInfo) {
                        // Descending by genre, since obj2 is compared to obj1. A null genre throws
                        // inside the try; the catch prints it and returns 1, so that pair is
                        // treated as obj1 after obj2.
                        return ((StationInfo) obj2).getStationGenre().toUpperCase().compareTo(((StationInfo) obj1).getStationGenre().toUpperCase());
                    } else return 1;
                }
                catch (Exception e){
                    e.printStackTrace();
                    return 1;
                }
            }
        };


        public static final Comparator<Object> reverseStationNameComparator = new Comparator<Object>() {
            @Override
            public int compare(Object obj1, Object obj2) {
                if (obj1 instanceof StationInfo && obj2 instanceof StationInfo) {
                    // The arguments are swapped relative to stationNameComparator, giving Z to A
                    // order by name.
                    return ((StationInfo) obj2).getStationName().toUpperCase().compareTo(((StationInfo) obj1).getStationName().toUpperCase());
                } else return 1;
            }
        };

        @Override
        public final void onStart () {
            super.onStart();
            // Balanced by unregister in onStop, so the activity is subscribed only while started.
            EventBus.getDefault().register(this);
        }

        @Override
        public final void onStop () {
            super.onStop();
            EventBus.getDefault().unregister(this);
        }

        @SuppressWarnings("unused")
        @Subscribe
        public void onEventReceived (BusEvent event){
            // Only the is-playing event triggers a redraw. All other codes are ignored.
            if (event.code == BusEvent.EVENT_TYPE_IS_PLAYING) {
                if (adapter != null) {
                    // A full redraw lets each row update its playing state.
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public final void onRefresh () {
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                // Each refresh with a network replaces genreLoader with a new task for the same
                // genre.
                genreLoader = new GenreStationsLoadTask(new GenreStationsHolder(GenreStationsActivity.this), genre);
            }else {
                // With no network, the spinner is stopped immediately and the loading layout hides
                // the list.
                refreshLayout.setRefreshing(false);
                loadingLayout.setVisibility(View.VISIBLE);
                stationList.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onTextChanged (CharSequence s,int start, int before, int count){
            // The clear button is shown only while there is search text.
            if (s.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }

            // Filtering needs loaded stations; while displayedStations is empty, typed text is
            // ignored.
            if (adapter != null && !displayedStations.isEmpty()) {
                adapter.filter(s.toString());
                if (s.length() == 0) {
                    // Clearing the search returns the list to the top.
                    stationList.scrollToPosition(0);
                }
            }
        }

        @Override
        public final void beforeTextChanged (CharSequence s,int start, int count, int after){

        }

        @Override
        public final void afterTextChanged (Editable s){

        }


        //close keyborad
        @Override
        public final boolean dispatchTouchEvent (MotionEvent event){
            // Focus is captured before super dispatches the touch, since dispatch can change which
            // view holds focus.
            View view = getCurrentFocus();
            boolean ret = super.dispatchTouchEvent(event);
            if (view instanceof EditText) {
                View w = getCurrentFocus();
                int scrcoords[] = new int[2];
                w.getLocationOnScreen(scrcoords);
                // Maps the raw screen point into the parent's coordinates: view at screen y 300
                // with top 40 and raw y 500 gives 500 + 40 - 300 = 240, compared against top and
                // bottom.
                float x = event.getRawX() + w.getLeft() - scrcoords[0];
                float y = event.getRawY() + w.getTop() - scrcoords[1];
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (x < w.getLeft() || x >= w.getRight()
                        || y < w.getTop() || y > w.getBottom())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // A finger-up outside the focused EditText hides the soft keyboard.
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            }
            return ret;
        }

        @Override
        public final void onStationClick (StationInfo stationInfo,int position){
            // Rejects NO_POSITION and any position past the end of displayedStations. The position
            // is only a guard; the stationInfo argument is what gets played.
            if (position != RecyclerView.NO_POSITION && (position < displayedStations.size())) {
                try {
                    if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(), getString(R.string.alert_net), Toast.LENGTH_SHORT).show();
                    } else {
                        // Nothing happens unless isConnected is set and a station was passed.
                        // Any exception in this block is printed and dropped.
                        if (isConnected && stationInfo != null) {
                            // The station and list are saved before play() is sent, and the player
                            // screen is opened last.
                            App.getInstance().setLastPlayedStation(stationInfo);
                            FavoriteCache.instance.setStations(displayedStations);
                            MediaControllerCompat.getMediaController(this).getTransportControls().play();

                            startActivity(new Intent(getApplicationContext(), NewPlayerActivity.class));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the network check, saving, play or startActivity are printed
                    // and the tap is dropped.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final boolean onSupportNavigateUp () {
            finish();
            return true;
        }

        /**
         * Sort codes: 0 restores the loaded order, 1 sorts names A to Z, 2 sorts names Z to A, and
         * 3 sorts genres in descending order. Any other value changes nothing.
         */
        public final void sortStations ( int sortBy){

            if (sortBy == 0) {
                try {
                    displayedStations.clear();
                    // Rebuilding from allStations discards any current filter or previous sort.
                    displayedStations.addAll(allStations);
                } catch (Exception e) {
                    // If the clear or refill fails, the exception is printed and the adapter still
                    // receives the list as it stands.
                    e.printStackTrace();
                }
                adapter.setStations(displayedStations);
            } else if (sortBy == 1) {
                Collections.sort(displayedStations, stationNameComparator);
                adapter.setStations(displayedStations);
            } else if (sortBy == 2) {
                Collections.sort(displayedStations, reverseStationNameComparator);
                adapter.setStations(displayedStations);
            } else if (sortBy == 3) {
                Collections.sort(displayedStations, genreComparator);
                adapter.setStations(displayedStations);
            }
        }

        @Override
        public final void onSortSelected ( int sortBy){
            // SortDialogFragment delivers the chosen code here.
            sortStations(sortBy);
        }


    }
