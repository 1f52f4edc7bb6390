/*
 * Suspending load of a profile id's Modifiers, wrapped in a LoadResult.
 */
package o;

import kotlin.coroutines.Continuation;

public interface ModifierLoader {
    Object load(String profileId, Continuation<? super LoadResult<Modifiers>> continuation);
}
