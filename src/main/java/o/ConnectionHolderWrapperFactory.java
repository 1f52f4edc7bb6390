/*
 * Adds nothing to attachCompleter and only gives that generic interface another name.
 */
package o;

public interface ConnectionHolderWrapperFactory<T> extends attachCompleter<T> {
}
