package o;

/** Hands out the feature-flag plugin's provider (its shared instance is InstrumentAction). */
public final class FeatureFlagsAccess {
    public static final AccessManager InstrumentAction = new AccessManager();

    private FeatureFlagsAccess() {
    }

    public static final class AccessManager {
        private AccessManager() {
        }

        public FeatureFlagsPluginProvider values() {
            return new FeatureFlagsPluginProvider();
        }
    }
}
