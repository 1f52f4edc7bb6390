package o;

/**
 * The app's build flags, under the name its callers use: whether this is the build that UI automation drives
 * (isAutomatorBuild; it shows no tooltips) and the performance-measuring build (isPerfBuild), as the build's flags (chat.BuildFlags) set them.
 */
public final class BuildFlagValues {
    public static final Boolean isAutomatorBuild = com.app.dream11.chat.BuildFlags.isAutomatorBuild;
    public static final Boolean isPerfBuild = com.app.dream11.chat.BuildFlags.isPerfBuild;

    private BuildFlagValues() {
    }
}
