/*
 * A final, empty implementation of StateHolder.Callback that adds no members of its own.
 */
package o;

public final class SearchViewAdapter implements StateHolder.Callback {
}
