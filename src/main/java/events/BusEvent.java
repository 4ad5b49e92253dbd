/*
 * Wraps one integer event code, handed back unchanged by getEventType.
 */
package events;

public class BusEvent {

    public static final int EVENT_TYPE_IS_PLAYING = 2200;

    public final int code;

    public BusEvent(int code) {
        this.code = code;
    }

    public int getEventType() {
        return code;
    }

}
