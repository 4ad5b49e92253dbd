/*
 * Fetches the language list for the app's country code on a background thread and fills a
 * LanguagesActivity with it. Constructing the task starts it: onPreExecute shows a progress dialog
 * on the activity, doInBackground stores the raw JSON text or sets failed on an IOException, and
 * onPostExecute dismisses the dialog, schedules a LanguagesRefreshStopper and parses the response.
 * Each parsed entry becomes a LanguageInfo with a randomly picked color, and the list is stored on
 * the activity and copied into its adapter. Empty, failed, unparsable or unsuccessful responses
 * show the activity's empty view instead of its content view.
 */
package app.loader;

import adapters.LanguageAdapter;
import app.radio.model.LanguageInfo;
import app.radio2.ColorPalette;
import app.radio2.RadioStationRepository;
import app.stations.ui.LanguagesHolder;
import app.stations.ui.LanguagesKeyListener;
import app.stations.ui.LanguagesRefreshStopper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LanguagesTask extends AsyncTask<Void, Void, Void> {
    public final LanguagesHolder host;
    /**
     * Written on the background thread and read in onPostExecute; it stays null when the request
     * throws.
     */
    public String response;
    public boolean failed;

    public LanguagesTask(LanguagesHolder host) {
        this.host = host;
        // Calling execute here means creating the object starts the request, so the task must be
        // constructed on the main thread, as AsyncTask requires, and each instance runs only once.
        execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            response = RadioStationRepository.getInstance().getLanguages(App.getCountryCode());
        } catch (IOException e) {
            failed = true;
        }

        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        LanguagesActivity activity = host.activity;
        // The dialog is kept on the activity so onPostExecute can find it later and dismiss it.
        ProgressDialog dialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog = dialog;
        dialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new LanguagesKeyListener(host));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void resultValue) {
        super.onPostExecute(resultValue);
        // A failed fetch leaves response null, so unless the task was cancelled the path below
        // still runs and ends in the empty-view branch.
        if (failed) {
            LanguagesActivity activity = host.activity;
            try {
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // The stopper runs 30 ms later through a Handler bound to the current thread's
                // looper; any exception in this block is swallowed.
                new Handler().postDelayed(new LanguagesRefreshStopper(activity), 30L);
            } catch (Exception e) {
            }
        }
        // onCancelled also routes here, and then isCancelled is true, so only the final branch
        // runs: it dismisses the dialog and leaves the views alone.
        if (!isCancelled()) {
            String response = this.response;
            LanguagesActivity activity = host.activity;
            try {
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                new Handler().postDelayed(new LanguagesRefreshStopper(activity), 30L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response != null && !response.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getInt throws JSONException when "success" is missing. That and every other
                    // parse error are printed, and the empty view is shown.
                    int success = object.getInt("success");
                    // Only 1 fills the list and only 0 shows the empty view; any other value
                    // leaves the views unchanged.
                    if (success == 1) {
                        if (object.has("data")) {
                            ColorPalette.getRandomColor();
                            JSONArray data = object.getJSONArray("data");
                            // A successful response whose data array is empty or absent changes no
                            // view and leaves activity.languages as it was.
                            if (data.length() > 0) {
                                // The list is replaced rather than appended to, so a repeated load
                                // does not duplicate entries.
                                activity.languages = new ArrayList<>();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject item = data.getJSONObject(i);
                                    LanguageInfo language = new LanguageInfo();
                                    // getString throws when a key is missing, which ends the loop
                                    // through the catch below and shows the empty view; only
                                    // stationcount is optional and defaults to 0.
                                    language.setId(item.getString("id"));
                                    language.setLanguageCode(item.getString("iso_lc_code3"));
                                    language.setLanguageName(item.getString("lc_full_name"));
                                    language.setCountryCode(item.getString("country_code"));
                                    language.setStationCount(item.optInt("stationcount", 0));
                                    // success is 1 here, so the array passed in has length one;
                                    // the next line picks one of the returned colors at random,
                                    // e.g. any index from 0 to 4 when there are five.
                                    String[] colors = ColorPalette.getRandomColor().toArray(new String[success]);
                                    language.setLanguageColor(colors[new Random().nextInt(colors.length)]);
                                    activity.languages.add(language);
                                }
                                ArrayList<LanguageInfo> languages = activity.languages;
                                if (languages != null) {
                                    LanguageAdapter adapter = activity.adapter;
                                    // Two separate list objects hold the same LanguageInfo
                                    // elements, so changing which items one list holds leaves the
                                    // other intact.
                                    adapter.shownLanguages = new ArrayList<>();
                                    adapter.allLanguages = new ArrayList<>();
                                    adapter.shownLanguages.addAll(languages);
                                    adapter.allLanguages.addAll(languages);
                                    adapter.notifyDataSetChanged();
                                }
                                activity.contentView.setVisibility(View.VISIBLE);
                                activity.emptyView.setVisibility(View.GONE);
                            }
                        }
                    } else if (success == 0) {
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.contentView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.contentView.setVisibility(View.GONE);
                }
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);
            }
        }
        else {
            // Cancelled: the dialog is dismissed and the stopper posted, and the response is
            // ignored.
            LanguagesActivity activity = host.activity;
            try {
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                new Handler().postDelayed(new LanguagesRefreshStopper(activity), 30L);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCancelled(Void resultValue) {
        onPostExecute(resultValue);
    }
}
