package internal;

import java.util.List;

import o.EventRecord;

/**
 * Room DAO of Plotline's events table: one row per event name with its count, first and last use,
 * the timestamps of each use and the last properties. o.EventDaoImpl is its generated body.
 */
public interface EventDao {
    void insert(EventRecord... records);

    void update(String eventName, Integer instanceCount, Long lastUsed, String timestamps, String properties);

    EventRecord get(String name);

    List<EventRecord> getByNames(List<String> names);
}
