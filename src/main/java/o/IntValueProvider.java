package o;

/**
 * Single-method supplier of an int; no range is imposed on the value.
 */
public interface IntValueProvider {
    int getValue();
}
