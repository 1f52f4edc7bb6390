package o;

/**
 * Stand-in for the Plotline SDK's scroll-state listener (not in the tree, no registry serves it):
 * holds the values that InsightsState.setScrollStateValues sets.
 */
public class ScrollStateListener {
    public String meta;
    public String key;
    public String token;
    public String source;
    public String screen;

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }
}
