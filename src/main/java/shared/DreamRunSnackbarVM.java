package shared;

import io.reactivex.Observable;

/**
 * The Dream Run snackbar of a contest listing (what the user earns by joining), from the listing feature's Dream Run
 * settings and state; the quick-join mode's changes come in as it goes on and off.
 */
public class DreamRunSnackbarVM {
    private final Handler handler;
    private final Object dreamRunConfig;
    private final Object initSettings;
    private final Object dreamRunState;
    private final Observable<Boolean> quickJoinActive;

    public DreamRunSnackbarVM(Handler handler, Object dreamRunConfig, Object initSettings, Object dreamRunState,
                              Observable<Boolean> quickJoinActive) {
        this.handler = handler;
        this.dreamRunConfig = dreamRunConfig;
        this.initSettings = initSettings;
        this.dreamRunState = dreamRunState;
        this.quickJoinActive = quickJoinActive;
    }

    /** Whether the snackbar has something to show: the listing feature gave a Dream Run state. */
    public boolean getSnackbarData() {
        return dreamRunState != null;
    }

    /** Whether Dream Run is on: the listing feature gave its settings. */
    public boolean isEnabled() {
        return dreamRunConfig != null;
    }

    /** Whether the snackbar shows: the listing feature gave a Dream Run state. */
    public boolean isVisible() {
        return dreamRunState != null;
    }

    /** Whether the snackbar is shown (the contest details' name for isVisible). */
    public boolean shouldShow() {
        return isVisible();
    }

    public interface Handler {
        void onDismissed();

        void onShown();
    }
}
