package one.way.moonphotoeditor.utils;

public class EventBusMessageType {

    public static final int EVENT_TYPE_IS_PLAYING = 2200;

    /**
     * Final, so a message's type is fixed at construction and never changes.
     */
    public final int eventType;

    public EventBusMessageType(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

}
