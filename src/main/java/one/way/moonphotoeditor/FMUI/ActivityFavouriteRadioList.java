/*
 * Lists the user's saved radio stations, plays the tapped one through RadioPlayerService, and
 * shows a bottom bar with the playing station, play and pause buttons, and a favourite toggle. The
 * list comes from FavoriteManager. The adapter, that manager and the chosen popup option are
 * static, so they are shared between instances. onDestroy clears them only in the instance that
 * still owns them. Item taps go through toggleService and RadioPlayerService.startRadio, and each
 * item's options popup adds, removes or shares a station. onResume decides whether the bar shows,
 * based on the service's playing state.
 */
package one.way.moonphotoeditor.FMUI;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import adapters.FavouriteAdapter;

import utils.AppState;
import utils.FavoriteManager;

import java.util.ArrayList;
import java.util.List;

import models.Radio;

import o5.t_2;

import one.way.moonphotoeditor.AdsHelper;
import one.way.moonphotoeditor.FMServices.RadioPlayerService;
import one.way.moonphotoeditor.R;

public class ActivityFavouriteRadioList extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static and replaced on every load. onDestroy clears it only when this instance's list still
     * uses it.
     */
    public static FavouriteAdapter adapter = null;
    public static FavoriteManager favouriteDb;
    /**
     * Title of the popup's favourite item when the popup was last shown. The menu handler compares
     * it with the set and unset strings to pick the action.
     */
    public static CharSequence selectedOption;
    LinearLayout adContainer;
    int counter = 1;
    /**
     * The station shown in the bar: the service's playing radio or, when the service reports none,
     * the argument passed to showNowPlaying.
     */
    Radio currentRadio;
    ImageView favButton;
    private List<Radio> favourites = new ArrayList();
    boolean isFirstLoad = true;
    LinearLayout mainBar;
    ImageButton pauseButton;
    ImageButton playButton;
    RecyclerView recyclerView;
    LinearLayout noFavouriteLayout;
    Radio selectedRadio;
    TextView stationName;
    TextView title;
    ImageView logo;

    /**
     * Requires pauseButton, playButton and mainBar to be set in onCreate, and currentRadio to end
     * up non-null, because radio_id is read. onResume passes the previous currentRadio, which is
     * null on the first resume, so at that point the service must return a station.
     */
    public void showNowPlaying(Radio radio) {

        this.currentRadio = RadioPlayerService.getInstance().getPlayingRadio();

        if (this.currentRadio == null) {

            this.currentRadio = radio;

        }
        this.logo = (ImageView) findViewById(R.id.main_bar_logo);
        this.stationName = (TextView) findViewById(R.id.main_bar_station);
        this.favButton = (ImageView) findViewById(R.id.ivFav);
        this.pauseButton.setOnClickListener(this);
        this.playButton.setOnClickListener(this);

        // Local manager captured by the toggle listener. The static favouriteDb is not touched
        // here.
        final FavoriteManager favouriteDb = new FavoriteManager(getApplicationContext());

        // An empty match list for the id means the station is not saved, so the unfavourite icon
        // is shown.
        if (favouriteDb.getFavorite(this.currentRadio.radio_id).size() == 0) {

            this.favButton.setImageResource(R.drawable.ic_unfav);

        } else {

            this.favButton.setImageResource(R.drawable.ic_fav);

        }
        // Queries again on every tap, so taps alternate between add and remove. For example, the
        // first tap on an unsaved station adds it and shows ic_fav, and the second removes it.
        this.favButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (favouriteDb.getFavorite(ActivityFavouriteRadioList.this.currentRadio.radio_id).size() == 0) {

                    favouriteDb.addFavorite(ActivityFavouriteRadioList.this.currentRadio);

                    ActivityFavouriteRadioList.this.favButton.setImageResource(R.drawable.ic_fav);

                    return;
                }

                favouriteDb.removeFavorite(ActivityFavouriteRadioList.this.currentRadio);
                ActivityFavouriteRadioList.this.favButton.setImageResource(R.drawable.ic_unfav);

            }
        });

        t_2.p(this).k("http://images.example/upload/" + this.currentRadio.radio_image).f(R.mipmap.ic_launcher).c(this.logo);

        this.stationName.setText(this.currentRadio.radio_name);

        this.mainBar.setVisibility(View.VISIBLE);

    }

    /**
     * False stops the service, forces the bar visible and shows play. True starts the service and
     * shows pause, leaving the bar's visibility as it was.
     */
    public void toggleService(boolean play) {

        if (!play) {

            stopService(new Intent(this, RadioPlayerService.class));

            this.mainBar.setVisibility(View.VISIBLE);

            this.pauseButton.setVisibility(View.GONE);

            this.playButton.setVisibility(View.VISIBLE);

        } else {

            startService(new Intent(this, RadioPlayerService.class));

            this.pauseButton.setVisibility(View.VISIBLE);

            this.playButton.setVisibility(View.GONE);

        }
    }

    /**
     * Rebuilds the static manager, the list and the adapter, then attaches the options listener.
     * Any exception is printed, and the screen keeps whatever state it reached. isFirstLoad
     * becomes false whether or not load is true.
     */
    public void loadFavourites(boolean load) {

        if (load) {

            try {
                favouriteDb = new FavoriteManager(this);

                this.favourites = favouriteDb.getAllFavorites();

                adapter = new FavouriteAdapter(this, this.recyclerView, this.favourites);

               if (this.recyclerView != null) {
                    this.recyclerView.setAdapter(adapter);

                }
                if (this.favourites.size() == 0) {

                    noFavouriteLayout.setVisibility(View.VISIBLE);

                } else {

                    noFavouriteLayout.setVisibility(View.INVISIBLE);

                }
                // Set on the FavouriteAdapter class, so it is shared across instances. The owning
                // instance clears it in onDestroy.
                FavouriteAdapter.setOnOptionsClickListener(new FavouriteAdapter.RadioClickListener() {
                    // The popup's click listener is set and the popup shown before its favourite
                    // title is chosen from the database. If the first match has a different id,
                    // the method returns early, leaving the title and selectedOption as they were.
                    public void onItemClick(final View view, final Radio radio, int i) {

                        final PopupMenu popupMenu = new PopupMenu(ActivityFavouriteRadioList.this, view);

                        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());

                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(final MenuItem menuItem) {

                                switch (menuItem.getItemId()) {
                                    case R.id.menu_context_favorite:
                                        // The set branch copies five fields into a new Radio
                                        // before saving. The unset branch removes by id alone,
                                        // then recreate() rebuilds the screen so the row
                                        // disappears. For example, choosing unset removes the
                                        // station, shows a toast, and onCreate reads the
                                        // favourites again.
                                        if (ActivityFavouriteRadioList.selectedOption.equals(ActivityFavouriteRadioList.this.getString(R.string.option_set_favorite))) {

                                            ActivityFavouriteRadioList.this.selectedRadio = new Radio(radio.radio_id, radio.radio_name, radio.category_name, radio.radio_image, radio.radio_url);

                                            ActivityFavouriteRadioList.favouriteDb.addFavorite(ActivityFavouriteRadioList.this.selectedRadio);

                                            ActivityFavouriteRadioList activity = ActivityFavouriteRadioList.this;

                                            Toast.makeText(activity, activity.getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();

                                        } else if (ActivityFavouriteRadioList.selectedOption.equals(ActivityFavouriteRadioList.this.getString(R.string.option_unset_favorite))) {

                                            ActivityFavouriteRadioList.favouriteDb.removeFavorite(new Radio(radio.radio_id));

                                            ActivityFavouriteRadioList activity2 = ActivityFavouriteRadioList.this;
                                            Toast.makeText(activity2, activity2.getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();

                                            ActivityFavouriteRadioList.this.recreate();

                                        }
                                        return true;

                                    // The shared text is the station name and share_content, both
                                    // stripped of HTML, then a store link built from the package
                                    // name, separated by blank lines.
                                    case R.id.menu_context_share:
                                        String name = Html.fromHtml(radio.radio_name).toString();
                                        String content = Html.fromHtml(ActivityFavouriteRadioList.this.getResources().getString(R.string.share_content)).toString();

                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.SEND");

                                        intent.putExtra("android.intent.extra.TEXT", name + "\n\n" + content + "\n\nhttps://play.google.com/store/apps/details?id=" + ActivityFavouriteRadioList.this.getPackageName());
                                        intent.setType("text/plain");
                                        ActivityFavouriteRadioList.this.startActivity(intent);

                                        return true;

                                    default:
                                        return false;
                                }
                            }
                        });
                        popupMenu.show();

                        // Replaces the static manager on each popup, so the menu handler uses the
                        // newest instance.
                        ActivityFavouriteRadioList.favouriteDb = new FavoriteManager(ActivityFavouriteRadioList.this);

                        List matches = ActivityFavouriteRadioList.favouriteDb.getFavorite(radio.radio_id);

                        // The menu title is remembered so the click handler knows which action it shows
                        if (matches.size() == 0) {
                            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_set_favorite);

                        } else if (((Radio) matches.get(0)).getRadio_id().equals(radio.radio_id)) {

                            popupMenu.getMenu().findItem(R.id.menu_context_favorite).setTitle(R.string.option_unset_favorite);

                        } else {

                            return;

                        }
                        ActivityFavouriteRadioList.selectedOption = popupMenu.getMenu().findItem(R.id.menu_context_favorite).getTitle();

                    }
                });
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
        this.isFirstLoad = false;

    }

    /**
     * Handles the bar buttons. Pause stops the service. Play starts it, then calls resumeRadio
     * with this screen and 4.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.main_pause:

                toggleService(false);

                this.pauseButton.setVisibility(View.GONE);

                this.playButton.setVisibility(View.VISIBLE);

                return;

            case R.id.main_play:

                toggleService(true);

                RadioPlayerService.resumeRadio(this, 4);

                this.pauseButton.setVisibility(View.VISIBLE);

                this.playButton.setVisibility(View.GONE);

                return;

        }
    }

    /**
     * onCreate reads the favourites once, then loadFavourites(true) reads them again and replaces
     * the adapter. The item listener is attached after that call, so it lands on the adapter
     * actually shown.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favourite);

        FirebaseAnalytics.getInstance(this).logEvent("Favorite_Screen", new Bundle());

        this.title = (TextView) findViewById(R.id.list_of_Favourite);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                ActivityFavouriteRadioList.this.onBackPressed();

            }
        });

        this.pauseButton = (ImageButton) findViewById(R.id.main_pause);

        this.playButton = (ImageButton) findViewById(R.id.main_play);

        this.mainBar = (LinearLayout) findViewById(R.id.main_bar);

        this.noFavouriteLayout = (LinearLayout) findViewById(R.id.lyt_no_favorite);

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.recyclerView.setItemAnimator(new DefaultItemAnimator());

        favouriteDb = new FavoriteManager(this);

        this.favourites = favouriteDb.getAllFavorites();

        adapter = new FavouriteAdapter(this, this.recyclerView, this.favourites);

        this.recyclerView.setAdapter(adapter);

        if (this.favourites.size() == 0) {

            this.noFavouriteLayout.setVisibility(View.VISIBLE);

        } else {

            this.noFavouriteLayout.setVisibility(View.INVISIBLE);

        }
        if (this.favourites.size() == 0) {
            this.noFavouriteLayout.setVisibility(View.VISIBLE);

        } else {
            this.noFavouriteLayout.setVisibility(View.INVISIBLE);

        }
        loadFavourites(true);

        // The playing station is matched by name. For example, tapping station A while A plays
        // stops the service and sets the flag to "1". Tapping B while A plays stops the service,
        // starts B, restarts the service and sets "0". With nothing playing, the tapped station
        // starts and the flag becomes "0".
        adapter.setOnItemClickListener(new FavouriteAdapter.RadioClickListener() {
            public void onItemClick(View view, Radio radio, int i) {

                if (RadioPlayerService.getInstance().isPlaying()) {
                    // Tapping the station that is already playing stops it
                    if (radio.radio_name.equals(RadioPlayerService.getInstance().getPlayingRadio().radio_name)) {
                        ActivityFavouriteRadioList.this.toggleService(false);
                        AppState.playbackFlag = "1";
                        return;
                    }
                    ActivityFavouriteRadioList.this.toggleService(false);

                    RadioPlayerService.startRadio(ActivityFavouriteRadioList.this, radio, 4);

                    ActivityFavouriteRadioList.this.toggleService(true);

                    AppState.playbackFlag = "0";

                } else {

                    RadioPlayerService.startRadio(ActivityFavouriteRadioList.this, radio, 4);

                    ActivityFavouriteRadioList.this.toggleService(true);

                    AppState.playbackFlag = "0";
                }

            }

        });

    }

    /**
     * A newer instance may have replaced the static adapter. The statics are cleared only when
     * this list still shows that adapter, so destroying an old instance does not null a live one's
     * state.
     */
    public void onDestroy() {

        // Static references are released only when they still belong to this instance.
        if (this.recyclerView != null && this.recyclerView.getAdapter() == adapter) {
            FavouriteAdapter.setOnOptionsClickListener(null);
            adapter = null;
            favouriteDb = null;
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * The bar is filled and shown only while the service reports playback. Otherwise it is hidden.
     */
    public void onResume() {
        super.onResume();
        this.adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        AdsHelper.loadAd(ActivityFavouriteRadioList.this, adContainer);

        if (RadioPlayerService.getInstance().isPlaying()) {
            showNowPlaying(this.currentRadio);
        } else {
            this.mainBar.setVisibility(View.GONE);
        }
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * The service is notified before the superclass stop runs.
     */
    public void onStop() {
        RadioPlayerService.getInstance().onActivityStop();
        super.onStop();
    }
}
