package o;

/** The answer to a request that the device's location be on: on, left off by the user, or off (with why). */
public interface LocationSettingsCallback {
    void onSuccess();

    void onCancel();

    void onFailure(Exception ex);
}
