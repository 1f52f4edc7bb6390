/*
 * Storage contract for AnnotationEntry records: bulk insert, lookup by id list or key, and save.
 */
package o;

import java.util.List;

public interface AnnotationStore {
    void insert(AnnotationEntry... entries);

    List<AnnotationEntry> getAll(List<String> ids);

    AnnotationEntry get(String key);

    void save(String id, Integer time, Long remaining);
}
