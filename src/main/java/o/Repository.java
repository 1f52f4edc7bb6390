/*
 * Looks up and stores entries by key, query and value list. The methods that take a Continuation
 * and return Object have the shape Kotlin gives suspend functions, while loadEntries returns its
 * result directly.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Repository {
    Object countMatches(String key, ArrayList<String> values, String query, Continuation<? super Integer> continuation);

    Object findPosition(String key, ArrayList<String> values, String query, int position, Continuation<? super Integer> continuation);

    List<Entry> loadEntries(String key, String query, ArrayList<String> values);

    Object saveEntries(List<Entry> entries, Continuation<? super Unit> continuation);
}
