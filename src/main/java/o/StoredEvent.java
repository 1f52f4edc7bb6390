package o;

/**
 * One row of Plotline's stored_events table; an eventId of 0 lets SQLite assign the next one.
 */
public class StoredEvent {
    public int eventId;
    public String eventName;
    public String eventProperties;
    public Long timestamp;
}
