/*
 * Abstract holder of a byte payload and its events, whose instances come from builder(), which
 * hands out an EventBatchImpl.Builder.
 */
package o;

public abstract class EventBatch {

    public abstract byte[] getPayload();

    /** The events of this batch. */
    public abstract Iterable<Event> getEvents();

    /**
     * Each call returns a new builder.
     */
    public static Builder builder() {
        return new EventBatchImpl.Builder();
    }

    public static abstract class Builder {

        public abstract Builder setEvents(Iterable<Event> events);

        public abstract Builder setPayload(byte[] payload);

        public abstract EventBatch build();
    }
}
