/*
 * Parses a station search response and starts playback of its first station. A response is used
 * only when it is non-empty, its success field is 1, and it has a non-empty data array. Each entry
 * becomes a StationInfo. The first one is stored as the app's last played station and played
 * through the controller reached from the session callback.
 */
package app.radio;

import app.loader.SearchTask;

import app.radio.model.StationInfo;

import java.util.ArrayList;

import one.way.moonphotoeditor.FMAppStartActivity.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StationsResponseListener implements SearchTask.SearchListener {
    public final MediaSessionController.MediaSessionCallback callback;

    public StationsResponseListener(MediaSessionController.MediaSessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(String response) {
        // Null or empty responses are ignored without any callback.
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing success field makes getInt throw JSONException, which is caught below and
            // only logged.
            if (jsonObject.getInt("success") != 1 || !jsonObject.has("data")) {
                return;
            }
            JSONArray stationArray = jsonObject.getJSONArray("data");
            if (stationArray.length() <= 0) {
                return;
            }
            ArrayList stations = new ArrayList();
            // Every field is read with getString, so one missing key aborts the whole parse and no
            // station is stored or played.
            for (int i = 0; i < stationArray.length(); i++) {
                JSONObject stationJson = stationArray.getJSONObject(i);
                StationInfo stationInfo = new StationInfo();
                stationInfo.setStationId(stationJson.getString("st_id"));
                stationInfo.setStationName(stationJson.getString("name"));
                stationInfo.setStationImage(stationJson.getString("image"));
                stationInfo.setStationGenre(stationJson.getString("genre"));
                stationInfo.setStationRegion(stationJson.getString("region"));
                stationInfo.setStationStreamLink(stationJson.getString("st_link"));
                stationInfo.setStationCountryName(stationJson.getString("country_name"));
                stations.add(stationInfo);
            }
            // Only the first entry is stored and played, whatever the length of the list.
            App.getInstance().setLastPlayedStation((StationInfo) stations.get(0));
            this.callback.controller.playCurrentStation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
    }
}
