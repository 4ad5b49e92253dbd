/*
 * Loads trending search terms on a background thread and shows each one as a clickable Chip in a
 * SearchFragment's chip group. Constructing the task starts it; onPreExecute shows a progress
 * dialog stored on the fragment, doInBackground keeps the raw JSON or sets failed, and
 * onPostExecute dismisses the dialog and builds the chips. A click on a chip goes to a
 * ChipClickListener given the host and that chip. Failed, empty, unsuccessful or malformed
 * responses leave the existing chips and views as they were.
 */
package app.loader;

import ui.ChipClickListener;
import ui.SearchFragmentHolder;
import ui.SearchKeyListener;

import app.radio2.RadioStationRepository;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.chip.Chip;

import java.io.IOException;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrendingSearchTask extends AsyncTask<Void, Void, Void> {
    public final SearchFragmentHolder host;
    public String response;
    public boolean failed;

    public TrendingSearchTask(SearchFragmentHolder host) {
        this.host = host;
        // Starting from the constructor means each instance runs once, begun on the thread that
        // creates it.
        execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            response = RadioStationRepository.getInstance().getTrendingSearches();
        } catch (IOException e) {
            failed = true;
        }

        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        SearchFragment fragment = host.fragment;
        ProgressDialog dialog = new ProgressDialog(fragment, 2131952007);
        fragment.progressDialog = dialog;
        dialog.setMessage(fragment.getString(2131886707));
        fragment.progressDialog.setOnKeyListener(new SearchKeyListener(host));
        fragment.progressDialog.setCanceledOnTouchOutside(false);
        fragment.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void resultValue) {
        super.onPostExecute(resultValue);
        // On failure the dialog is dismissed here; response is then null, so the non-cancelled
        // path below builds nothing.
        if (failed) {
            SearchFragment fragment = host.fragment;
            try {
                Dialog dialog = fragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isCancelled()) {
            String response = this.response;
            SearchFragment fragment = host.fragment;
            // The dialog is dismissed only while the fragment is not finishing; no exception is
            // caught around this dismiss.
            if (!fragment.isFinishing()) {
                Dialog dialog = fragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
            }
            if (response != null && !response.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getInt throws JSONException when success is absent; that and any other parse
                    // error are printed and no view changes.
                    if (object.getInt("success") == 1 && object.has("data")) {
                        JSONArray data = object.getJSONArray("data");
                        if (data.length() > 0) {
                            // Old chips are cleared only once a non-empty list has arrived, so an
                            // empty data array keeps the previous chips.
                            fragment.chipGroup.removeAllViews();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject item = data.getJSONObject(i);
                                Chip chip = new Chip(fragment.chipGroup.getContext(), null);
                                chip.setText(item.getString("search_text"));
                                // Ids are the zero-based positions in the data array, e.g. the
                                // third term gets id 2.
                                chip.setId(i);
                                chip.setTypeface(ResourcesCompat.getFont(fragment, 2131296258));
                                chip.setTextColor(fragment.getResources().getColor(2131100250));
                                chip.setChipBackgroundColor(fragment.getResources().getColorStateList(2131100583));
                                chip.setOnClickListener(new ChipClickListener(host, chip));
                                fragment.chipGroup.addView(chip);
                                // Set on every iteration; the result is the same as setting them
                                // once after the first chip is added.
                                fragment.hintLayout.setVisibility(View.VISIBLE);
                                fragment.emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            // When cancelled, only the dialog is dismissed and the response is ignored.
            SearchFragment fragment = host.fragment;
            try {
                Dialog dialog = fragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
