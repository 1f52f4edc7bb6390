/*
 * Callback interface that receives one boolean through onChanged.
 */
package o;

public interface BooleanListener {
    void onChanged(boolean isEnabled);
}
