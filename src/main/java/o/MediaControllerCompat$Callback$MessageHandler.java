package o;

/**
 * The app's build flags, under the name its callers use: whether this is the build that UI automation drives
 * (valueOf; it shows no tooltips) and the performance-measuring build ($values). This is the release build: both off.
 */
public final class MediaControllerCompat$Callback$MessageHandler {
    public static final Boolean valueOf = Boolean.FALSE;
    public static final Boolean $values = Boolean.FALSE;

    private MediaControllerCompat$Callback$MessageHandler() {
    }
}
