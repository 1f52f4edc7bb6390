package o;

/**
 * Stand-in for the Plotline SDK's remote-config holder (not in the tree, no registry serves it).
 * The config would come from the SDK's server, which can't be had, so it stays null until set.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    public RemoteConfig config;

    public interface UserIdListener {
        void onUserIdChanged(String userId);
    }

    public static ConfigManager getInstance() {
        return instance;
    }
}
