package common;

/** What a screen does once a runtime permission it asked for is granted or denied. */
public interface PermissionCallback {
    void onGranted(int requestCode);

    void onDenied(boolean permanently);

    default void onShowRationale() {
    }

    default void onCancelled() {
    }
}
