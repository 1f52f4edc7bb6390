/*
 * Callback interface for a start notification and for changes to the enabled flag.
 */
package app;

public interface CaptureListener {
  void onStart();

  void onEnabledChanged(boolean isEnabled);
}
