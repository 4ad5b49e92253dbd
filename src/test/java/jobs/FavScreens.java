package jobs;

import app.radio.model.StationInfo;

/** What the favourites, recent and sleep timer tests share: a station. */
final class FavScreens {
    private FavScreens() {
    }

    static StationInfo station(String id, String name) {
        StationInfo station = new StationInfo();
        station.setStationId(id);
        station.setStationName(name);
        station.setStationGenre("jazz");
        station.setStationCountryName("Kenya");
        station.setStationStreamLink("http://127.0.0.1/stream/" + id + ".wav");
        return station;
    }
}
