/*
 * Widens the inherited observer list. getObservers returns a new list with the parent's observers
 * first, followed by every observer in the getExtraObservers set.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public interface ExtraObserverRegistry extends ParentClipBase {

    @Override // o.ParentClipBase
    public default List<ObserverBase> getObservers() {
        return CollectionsKt.plus((Collection) ParentClipBase.super.getObservers(), (Iterable) getExtraObservers());
    }

    Set<SharedObserver> getExtraObservers();
}
