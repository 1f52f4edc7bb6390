package o;

/**
 * The app's build flags, under the name its callers use: whether this is the build that UI automation drives
 * (valueOf; it shows no tooltips) and the performance-measuring build ($values), as the build's flags (chat.BuildFlags) set them.
 */
public final class MediaControllerCompat$Callback$MessageHandler {
    public static final Boolean valueOf = com.app.dream11.chat.BuildFlags.isAutomatorBuild;
    public static final Boolean $values = com.app.dream11.chat.BuildFlags.isPerfBuild;

    private MediaControllerCompat$Callback$MessageHandler() {
    }
}
