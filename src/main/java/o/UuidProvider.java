/*
 * A single-method supplier of UUIDs, called through invoke.
 */
package o;

import java.util.UUID;

public interface UuidProvider {
    UUID invoke();
}
