package o;

/** Hears how a feature-flag fetch ended. */
public interface FeatureFlagFetchCallback {
    void onSuccess();

    void onFailure(Throwable throwable);
}
