package o;

/** Hears how an experiments fetch ended. */
public interface ExperimentCallback {
    void onSuccess();

    void onFailure(Throwable error);
}
