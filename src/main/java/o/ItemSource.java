/*
 * Suspending loader of one Item, made by a Factory from a config and a description.
 */
package o;

import kotlin.coroutines.Continuation;

public interface ItemSource {
    Object load(Continuation<? super Item> continuation);

    interface Factory {
        ItemSource create(ItemConfig config, ItemDescription description);
    }
}
