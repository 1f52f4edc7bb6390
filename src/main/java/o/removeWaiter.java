package o;

/** Hears how a feature-flag fetch ended. */
public interface removeWaiter {
    void onSuccess();

    void onFailure(Throwable throwable);
}
