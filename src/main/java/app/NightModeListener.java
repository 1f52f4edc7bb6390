/*
 * Callback with no arguments, run when night mode changes.
 */
package app;

public interface NightModeListener {
    void onChanged();
}
