package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's remote config (not in the tree, no registry serves it): its
 * targets and the session keys they allow, as InsightsState.startSessionWithActivity reads them.
 */
public class RemoteConfig {
    public List<String> targets = new ArrayList<>();
    public List<String> allowedKeys;
}
