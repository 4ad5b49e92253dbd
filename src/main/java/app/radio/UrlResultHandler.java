package app.radio;

/**
 * Built by StationPlayer for each .pls link. UrlListTask hands the first link it resolves to
 * target.
 */
public final class UrlResultHandler {
    public final StationPlayer target;

    public UrlResultHandler(StationPlayer target) {
        this.target = target;
    }
}
