/*
 * Contract for storing, clearing, listing and looking up EventTag records by name.
 */
package o;

import java.util.List;

public interface EventTagDao {
    void insert(EventTag... eventTags);

    void clear();

    List<EventTag> getAll();

    EventTag get(String name);
}
