/*
 * Lists languages with a search box and pull-to-refresh, and opens LanguageStationsActivity for
 * the tapped language. onCreate and onRefresh create a LanguagesTask around a LanguagesHolder for
 * this activity when the network is up. A single ArrayList serves as both the adapter's full and
 * shown list until either field is replaced. Typing runs the adapter's filter, and setRefreshing
 * passes the spinner state to a RefreshRunnable after a short delay.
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

import adapters.LanguageAdapter;
import app.loader.LanguagesTask;
import app.radio.model.LanguageInfo;
import app.radio2.NetworkUtils;
import app.stations.ui.LanguagesHolder;

import uihelpers.LanguagesViewClickListener;
import uihelpers.RefreshRunnable;

import one.way.moonphotoeditor.R;

public class LanguagesActivity extends AppCompatActivity implements TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView contentView;
    public EditText searchEditText;
    public LinearLayout emptyView;

    /**
     * Created in onCreate and assigned to both adapter list fields; onTextChanged checks its size
     * before filtering.
     */
    public ArrayList<LanguageInfo> languages;
    public LanguageAdapter adapter;

    public LanguagesTask languageLoader;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog progressDialog;
    public ImageView clearIconView;

    // Hides the keyboard when a touch ends outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatch, so only touches that started while an EditText had focus
        // are checked.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Raw screen coordinates become parent coordinates, for example screen x 100, left 20
            // and raw 150 give 70, to compare with the view's edges.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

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
        // Shares the countries layout with GenresActivity, retitled with the recommended heading
        // string.
        setContentView(R.layout.activity_countries);

        ((TextView) findViewById(R.id.screenname)).setText(R.string.str_home_heading_recommended_text);

        ImageView drawerImage = (ImageView) findViewById(R.id.iv_back);
        drawerImage.setOnClickListener(new LanguagesViewClickListener(LanguagesActivity.this, 0));

        ImageView sortFavImage = (ImageView) findViewById(R.id.action_sort);
        // This screen offers no sort, so the sort icon is GONE and takes no space.
        sortFavImage.setVisibility(View.GONE);


        swipeRefresh = findViewById(R.id.id_swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        clearIconView = (ImageView) findViewById(R.id.clear_icon_iv);
        contentView = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        emptyView = (LinearLayout) findViewById(R.id.id_empty_message_iv);

        // A grid of one column lays the languages out as a single vertical column.
        contentView.setLayoutManager(new GridLayoutManager(this, 1));
        languages = new ArrayList<>();
        adapter = new LanguageAdapter();
        adapter.allLanguages = languages;
        // Both fields point to the very same list object, so anything added to languages appears
        // in both.
        adapter.shownLanguages = languages;
        adapter.activity = this;
        contentView.setAdapter(adapter);

        searchEditText.addTextChangedListener(this);
        searchEditText.setHint("Search Language");


        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Only the task is created and stored here.
            languageLoader = new LanguagesTask(new LanguagesHolder(LanguagesActivity.this));

        }

        // Runs whether or not a task was created, so the screen opens with the empty message and
        // hidden list; no method here makes contentView visible again.
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // The clear icon's listener gets code 1, the header image's code 0.
        clearIconView.setOnClickListener(new LanguagesViewClickListener(LanguagesActivity.this, 1));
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

    public void onLanguageClicked(View view, int position, LanguageInfo languageData) {
        if (languageData != null) {
            // These extra keys are the ones LanguageStationsActivity reads in onCreate; renaming
            // either side breaks the hand-off. A null item opens nothing.
            startActivity(new Intent(getApplicationContext(), LanguageStationsActivity.class).putExtra("languageName", languageData.getLanguageName()).putExtra("languageCode", languageData.getLanguageCode()));
        }
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            languageLoader = new LanguagesTask(new LanguagesHolder(LanguagesActivity.this));
        } else {
            // No task runs in this branch, so the spinner is stopped before the empty message
            // replaces the list.
            swipeRefresh.setRefreshing(false);
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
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
        // Filtering is skipped while no languages are loaded; an emptied query scrolls back to the
        // first item.
        if (adapter != null && languages.size() > 0) {
            adapter.getFilter().filter(s);

            if (s.length() == 0) {
                contentView.scrollToPosition(0);
            }

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setRefreshing(final boolean refreshing) {
        // A no-argument Handler posts to the calling thread's looper, so this must run on a thread
        // that has one.
        Handler handler = new Handler();
        final Runnable r = new RefreshRunnable(LanguagesActivity.this, refreshing, 6);
        // The RefreshRunnable gets this activity, the flag and code 6, and runs 30 ms later.
        handler.postDelayed(r, 30);
    }

}
