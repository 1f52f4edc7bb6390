/*
 * Adds a key, a title and a summary to two inherited interfaces.
 */
package o;

public interface Labeled extends SafeIterableMapDescendingIterator, ListItem {
    ItemKey getKey();

    String getTitle();

    String getSummary();
}
