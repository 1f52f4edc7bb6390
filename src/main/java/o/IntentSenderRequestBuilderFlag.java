/*
 * Supplies no entries: getEntries returns the immutable empty set on every call.
 */
package o;

import java.util.Collections;
import java.util.Set;

final class IntentSenderRequestBuilderFlag implements EntrySetProvider {
    @Override // o.EntrySetProvider
    public Set<ProvidedEntry> getEntries() {
        return Collections.emptySet();
    }
}
