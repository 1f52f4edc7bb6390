package o;

/** Hands out the feature-flag plugin's provider (its shared instance is ACCESS_MANAGER). */
public final class FeatureFlagsAccess {
    public static final AccessManager ACCESS_MANAGER = new AccessManager();

    private FeatureFlagsAccess() {
    }

    public static final class AccessManager {
        private AccessManager() {
        }

        public FeatureFlagsPluginProvider provider() {
            return new FeatureFlagsPluginProvider();
        }
    }
}
