package o;

/** A screen's analytics event, named by the screen. */
public final class ScreenEvent {
    private final String screenName;

    public ScreenEvent(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
