/*
 * Declares thirteen event callbacks: two carry a message string, one a time value and one a start
 * and end range.
 */
package o;

public interface EventCallback {
    void onDismiss();
    void onError(String message);
    void onClose();
    void onProgress(double time);
    void onCreate();
    void onPause();
    void onUpdate();
    void onMessage(String message);
    void onRefresh();
    void onResume();
    void onResize();
    void onOpen();
    void onRange(double start, double end);
}
