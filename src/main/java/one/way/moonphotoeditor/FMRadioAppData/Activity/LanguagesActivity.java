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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import uihelpers.LanguagesListCallback;
import uihelpers.LanguagesViewClickListener;
import uihelpers.RefreshRunnable;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.remote.asynctask.GetLanguagesListTask;
import one.way.moonphotoeditor.remote.helper.NetworkAPIHandler;
import one.way.moonphotoeditor.remote.model.LanguageListData;
import one.way.moonphotoeditor.ui.adapters.LanguagesAdapter;

public class LanguagesActivity extends AppCompatActivity implements LanguagesAdapter.LanguageClickListener, TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView mLanguages_rv;
    public EditText searchEditText;
    public LinearLayout mNoConnection_iv;

    public List<LanguageListData> mLanguagesData;
    public LanguagesAdapter mAdapter;

    public GetLanguagesListTask mGetLanguagesTask;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressDialog mProgressDialog;
    public ImageView clearIconView;

    // Hides the keyboard when a touch ends outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is captured before dispatch, since children may change it during
        // super.dispatchTouchEvent.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (view instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Maps raw screen coordinates into the parent's space used by getLeft/getRight.
            // Example: left 40, screen x 60, raw x 100 gives 80.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only a finger lift outside the field hides the keyboard; the event itself is still
            // dispatched.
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

        ((TextView) findViewById(R.id.screenname)).setText(R.string.str_home_heading_recommended_text);

        ImageView drawerImage = (ImageView) findViewById(R.id.iv_back);
        drawerImage.setOnClickListener(new LanguagesViewClickListener(LanguagesActivity.this, 0));

        ImageView sortFavImage = (ImageView) findViewById(R.id.action_sort);
        sortFavImage.setVisibility(View.GONE);


        swipeRefreshLayout = findViewById(R.id.id_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        clearIconView = (ImageView) findViewById(R.id.clear_icon_iv);
        mLanguages_rv = (RecyclerView) findViewById(R.id.country_recycler_view);
        searchEditText = (EditText) findViewById(R.id.country_edit_text);
        mNoConnection_iv = (LinearLayout) findViewById(R.id.id_empty_message_iv);

        // A span count of 1 lays the languages out in a single column.
        mLanguages_rv.setLayoutManager(new GridLayoutManager(this, 1));
        mLanguagesData = new ArrayList<>();
        mAdapter = new LanguagesAdapter(this, mLanguagesData);
        mAdapter.setGenreClickListener(this);
        mLanguages_rv.setAdapter(mAdapter);

        searchEditText.addTextChangedListener(this);
        searchEditText.setHint("Search Language");


        // Languages are fetched only when a network is available. Unlike GenresActivity, no cached
        // copy is checked first.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            mGetLanguagesTask = new GetLanguagesListTask(new LanguagesListCallback(LanguagesActivity.this));

        }

        mNoConnection_iv.setVisibility(View.VISIBLE);
        mLanguages_rv.setVisibility(View.GONE);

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

    @Override
    public void onLanguageClicked(View view, int position, LanguageListData languageData) {
        if (languageData != null) {
            // LanguageStationsActivity reads both extras under these exact keys, using the name as
            // its title and the code for its request.
            startActivity(new Intent(getApplicationContext(), LanguageStationsActivity.class).putExtra("languageName", languageData.getLanguageName()).putExtra("languageCode", languageData.getLanguageCode()));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh fetches again. Without a network it shows the empty message instead.
        if (NetworkAPIHandler.isNetworkAvailable(getApplicationContext())) {
            mGetLanguagesTask = new GetLanguagesListTask(new LanguagesListCallback(LanguagesActivity.this));
        } else {
            mNoConnection_iv.setVisibility(View.VISIBLE);
            mLanguages_rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the query has text.
        if (s.length() > 0) {
            clearIconView.setVisibility(View.VISIBLE);

        } else {
            clearIconView.setVisibility(View.GONE);
        }
        // Filtering is skipped while no languages are loaded. An empty query also scrolls back to
        // the top.
        if (mAdapter != null && mLanguagesData.size() > 0) {
            mAdapter.getFilter().filter(s);

            if (s.length() == 0) {
                mLanguages_rv.scrollToPosition(0);
            }

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setRefreshing(final boolean refreshing) {
        Handler handler = new Handler();
        // new Handler() needs a Looper on the calling thread. The refresh change runs 30 ms later.
        final Runnable r = new RefreshRunnable(LanguagesActivity.this, refreshing, 6);
        handler.postDelayed(r, 30);
    }

}
