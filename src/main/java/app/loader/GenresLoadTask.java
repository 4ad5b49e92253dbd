/*
 * Loads the genre list on a worker thread and fills GenresActivity's genres, its GenreAdapter and
 * RadioCatalog. The dialog handling, fetch and onCancelled forwarding follow the other load tasks.
 * Parsing reads a "genre" array rather than "data". Each Genre gets a station count that defaults
 * to 0 and a color picked at random from ColorPalette. A failure, a null or empty response, or
 * success 0 shows offlineView in place of recyclerView.
 */
package app.loader;

import app.stations.ui.GenresHolder;
import app.stations.ui.GenresKeyListener;
import app.stations.ui.GenresRefreshStopper;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import adapters.GenreAdapter;
import app.radio.model.Genre;
import app.radio2.ColorPalette;
import app.radio2.RadioCatalog;
import app.radio2.RadioStationRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GenresLoadTask extends AsyncTask<Void, Void, Void> {

    /**
     * onPreExecute also passes this holder to GenresKeyListener.
     */
    public final GenresHolder owner;
    /**
     * Stays null on IOException, which onPostExecute treats as a failed load.
     */
    public String genresJson;
    public boolean hasError;

    /**
     * owner is assigned before execute because execute calls onPreExecute synchronously, and
     * onPreExecute reads owner.
     */
    public GenresLoadTask(GenresHolder owner) {
        this.owner = owner;
        this.execute();
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            // Only IOException is caught, so any other exception leaves hasError false.
            genresJson = RadioStationRepository.getInstance().getGenres();
        } catch (IOException e) {
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        final GenresActivity activity = owner.activity;

        // The dialog is kept on the activity for onPostExecute to dismiss. Touching outside it
        // does not cancel it.
        activity.progressDialog = new ProgressDialog(activity, 2131952007);
        activity.progressDialog.setMessage(activity.getString(2131886707));
        activity.progressDialog.setOnKeyListener(new GenresKeyListener(owner));
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // This block does not return. With genresJson null, the not-cancelled branch shows
        // offlineView.
        if (hasError) {
            final GenresActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new GenresRefreshStopper(activity), 30L);
            } catch (Exception ignored) {
            }
        }
        // isCancelled() is true only on the onCancelled path, which skips parsing.
        if (!isCancelled()) {

            String mGenresLink = genresJson;

            final GenresActivity activity = owner.activity;

            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new GenresRefreshStopper(activity), 30L);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mGenresLink != null && !mGenresLink.isEmpty()) {
                try {

                    // A JSONException is logged and the offline view is shown.
                    JSONObject jRoot = new JSONObject(mGenresLink);

                    // A missing or non-integer success, or a missing message, throws JSONException
                    // and shows offlineView.
                    int success = jRoot.getInt("success");
                    jRoot.getString("message");

                    // Only success 1 with a non-empty "genre" array changes the data. Success 0
                    // shows offlineView, and other values change no views.
                    if (success == 1) {

                        if (jRoot.has("genre")) {
                            JSONArray jArray = jRoot.getJSONArray("genre");

                            if (jArray.length() > 0) {
                                // The list is replaced before the loop, so a missing name or id
                                // partway leaves the genres read so far on the activity, and the
                                // catch shows offlineView.
                                activity.genres = new ArrayList<Genre>();

                                for (int e = 0; e < jArray.length(); e++) {

                                    JSONObject jStation = jArray.getJSONObject(e);

                                    Genre mGenre = new Genre();

                                    String genreName = jStation.getString("name");
                                    String genreId = jStation.getString("id");

                                    // optInt does not throw. A missing or unreadable stationcount
                                    // gives 0, and a numeric string such as "12" gives 12.
                                    int stationCount = jStation.optInt("stationcount", 0);

                                    mGenre.setName(genreName);
                                    mGenre.setId(genreId);
                                    mGenre.setStationCount(stationCount);

                                    // Assign random background color to genre by default
                                    List colorList = ColorPalette.getRandomColor();
                                    // toArray fills the presized array. The palette must not be
                                    // empty, since nextInt needs a positive bound.
                                    String[] colorArray = new String[colorList.size()];
                                    colorArray = (String[]) colorList.toArray(colorArray);
                                    // Each genre draws independently. With 8 colors, nextInt(8)
                                    // returns 0 to 7, so two genres can get the same color.
                                    String hexColor = colorArray[new Random().nextInt(colorArray.length)];

                                    mGenre.setGenreColor(hexColor);

                                    activity.genres.add(mGenre);

                                }

                                // RadioCatalog receives the activity's list object itself.
                                RadioCatalog.getInstance().setGenresList(activity.genres);

                                GenreAdapter genreAdapter = activity.genreAdapter;
                                if (genreAdapter != null) {
                                    ArrayList genres = activity.genres;
                                    // The adapter gets two new lists holding the same Genre
                                    // objects, so adding to or removing from one list does not
                                    // change the other or the activity's list.
                                    genreAdapter.shownGenres = new ArrayList<>();
                                    genreAdapter.allGenres = new ArrayList<>();
                                    genreAdapter.shownGenres.addAll(genres);
                                    genreAdapter.allGenres.addAll(genres);
                                    genreAdapter.notifyDataSetChanged();
                                }

                                // The list and offlineView are switched only when at least one
                                // genre was parsed.
                                activity.recyclerView.setVisibility(View.VISIBLE);
                                activity.offlineView.setVisibility(View.GONE);
                            }
                        }

                    } else if (success == 0) {
                        activity.offlineView.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.offlineView.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }
            } else {
                activity.offlineView.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            }
        } else {
            // This is the cancelled path. It only dismisses the dialog and posts the stopper.
            final GenresActivity activity = owner.activity;
            try {
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();

                new Handler().postDelayed(new GenresRefreshStopper(activity), 30L);

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onCancelled(Void aVoid) {
        // AsyncTask calls this in place of onPostExecute after a cancel. Forwarding lets
        // isCancelled() select the cleanup-only branch.
        onPostExecute(aVoid);
    }
}
