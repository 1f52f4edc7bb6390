/*
 * Callback contract that hands a single boolean value to onChanged.
 */
package o;

public interface BooleanChangeListener {
    void onChanged(boolean value);
}
