/*
 * Holds a single public, mutable ArrayMap reference that callers read and replace directly.
 */
package o;

public final class ArrayMapHolder {

    public ArrayMap arrayMap;
}
