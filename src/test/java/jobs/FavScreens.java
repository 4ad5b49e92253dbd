package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;

import app.radio.model.StationInfo;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;

/** What the favourites, recent and sleep timer tests share: a station, and the bound radio service. */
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

    /** The radio service the screens' media browser binds to, as the device would bind it. */
    static MusicService bindRadioService() {
        App app = App.getInstance();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setComponent(new ComponentName(app, MusicService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        return service;
    }
}
