package internal;

import java.util.List;

import o.StoredEvent;

/**
 * Room DAO of Plotline's stored_events table: events kept until they are uploaded.
 * o.StoredEventDaoImpl is its generated body.
 */
public interface StoredEventDao {
    void insert(StoredEvent... storedEvents);

    List<StoredEvent> getEvents(int maxLimit);

    void deleteByIds(List<Integer> ids);
}
