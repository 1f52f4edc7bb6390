/*
 * Holds a name and a list of LogEventDropped records, assembled with the nested Builder, which
 * starts from an empty name and an empty ArrayList. build wraps the current list with
 * Collections.unmodifiableList, so getEvents rejects changes made through it.
 */
package app;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventBatch {
    private final String name;
    private final List<LogEventDropped> events;

    static {
        new Builder().build();
    }

    LogEventBatch(String name, List<LogEventDropped> events) {
        this.name = name;
        this.events = events;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public List<LogEventDropped> getEvents() {
        return events;
    }

    public static final class Builder {
        private String name = "";
        private List<LogEventDropped> events = new ArrayList<>();

        Builder() {
        }

        public LogEventBatch build() {
            // The wrapper is a view, not a copy: later edits to the list given to setEvents still
            // show through getEvents.
            return new LogEventBatch(name, Collections.unmodifiableList(events));
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Passing null makes build throw NullPointerException, since unmodifiableList rejects
         * null.
         */
        public Builder setEvents(List<LogEventDropped> events) {
            this.events = events;
            return this;
        }
    }
}
