/*
 * Declares deletion, single and bulk lookup by id, and renaming of Clipping entries.
 */
package o;

import java.util.List;

public interface ClippingStore {
    void delete(Clipping... clipping);

    Clipping lookup(String id);

    List<Clipping> lookupAll(List<String> ids);

    void rename(String from, String to);
}
