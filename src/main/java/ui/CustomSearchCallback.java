/*
 * Drives a CustomSearchFragment's search screen through the four SearchTask.SearchListener
 * callbacks, keeping all state in the fragment's fields. onStart shows a modal progress dialog and
 * stores it in the fragment. onResult, onError and onCancel each dismiss that dialog if it is
 * showing, so they rely on onStart having stored it. onResult then parses the JSON response into
 * StationInfo objects, keeps them in the fragment's results, copies them into its adapter, and
 * switches between the list and the empty view.
 */
package ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import adapters.SelectableStationAdapter;

import app.loader.SearchTask;
import app.radio.model.StationInfo;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.CustomSearchFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomSearchCallback implements SearchTask.SearchListener {
    public final CustomSearchFragment fragment;

    public CustomSearchCallback(CustomSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        CustomSearchFragment frag = this.fragment;
        // The fragment serves as the dialog's Context, and the second argument is a theme resource
        // id.
        ProgressDialog dialog = new ProgressDialog(frag, 2131952007);
        frag.progressDialog = dialog;
        dialog.setMessage(frag.getString(2131886707));
        frag.progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                try {
                    // Only the back key acts, and only on a task in RUNNING state, which is
                    // cancelled with interruption allowed. Any exception here is swallowed.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        AsyncTask<?, ?, ?> task = fragment.searchTask;
                        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);
                        }
                    }
                } catch (Exception ignored) {
                }
                // Returning false leaves the key unconsumed, so the dialog still applies its
                // default back handling after the cancel request.
                return false;
            }
        });
        // Touches outside cannot close the dialog, which leaves the back key as the user's way to
        // stop the search.
        frag.progressDialog.setCanceledOnTouchOutside(false);
        frag.progressDialog.show();
    }

    @Override
    public void onResult(String response) {
        CustomSearchFragment frag = this.fragment;
        Dialog dialog = frag.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null or empty response changes nothing beyond the dismissed dialog: results, adapter
        // and views keep their earlier state.
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // results is reset before the data check, so a response without a data key leaves
                // an empty list and every view untouched.
                frag.results = new ArrayList<>();
                if (jsonObject.has("data")) {
                    JSONArray json1 = jsonObject.getJSONArray("data");
                    if (json1.length() > 0) {
                        frag.results = new ArrayList<>();
                        for (int i = 0; i < json1.length(); i++) {
                            JSONObject obj = json1.getJSONObject(i);
                            StationInfo station = new StationInfo();
                            // getString throws JSONException when a key is missing. Parsing then
                            // stops, results keeps the stations read so far, and the adapter is
                            // not updated.
                            station.setStationId(obj.getString("st_id"));
                            station.setStationName(obj.getString("name"));
                            station.setStationImage(obj.getString("image"));
                            station.setStationGenre(obj.getString("genre"));
                            station.setStationRegion(obj.getString("region"));
                            station.setStationStreamLink(obj.getString("st_link"));
                            station.setStationCountryName(obj.getString("country_name"));
                            frag.results.add(station);
                        }
                        SelectableStationAdapter listAdapter = frag.adapter;
                        if (listAdapter != null) {
                            ArrayList stations = frag.results;
                            // Both adapter lists get fresh copies of results. For example, a data
                            // array of 3 objects gives 3 entries in stations and 3 in
                            // filteredStations, so filteredStations starts equal to stations.
                            listAdapter.stations = new ArrayList<>();
                            listAdapter.filteredStations = new ArrayList<>();
                            listAdapter.stations.addAll(stations);
                            listAdapter.filteredStations.addAll(stations);
                            listAdapter.notifyDataSetChanged();
                        }
                        frag.recyclerView.setVisibility(View.VISIBLE);
                        frag.emptyView.setVisibility(View.GONE);
                    } else {
                        // An empty data array hides the list and shows the no-results message in
                        // the empty view.
                        frag.recyclerView.setVisibility(View.GONE);
                        frag.emptyView.setVisibility(View.VISIBLE);
                        frag.emptyView.setText(frag.getString(2131886740));
                    }
                }
            } catch (JSONException e) {
                // On malformed JSON or a missing field, the empty view shows the error message,
                // and the list's visibility is left as it was.
                e.printStackTrace();
                frag.emptyView.setVisibility(View.VISIBLE);
                frag.emptyView.setText(frag.getString(2131886741));
            }
        }
    }

    @Override
    public void onError() {
        CustomSearchFragment frag = this.fragment;
        // onError only dismisses the dialog. A failure during dismissal is printed and ignored.
        try {
            Dialog dialog = frag.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        CustomSearchFragment frag = this.fragment;
        // Same dismissal as onError. The results and views keep their earlier state.
        try {
            Dialog dialog = frag.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
