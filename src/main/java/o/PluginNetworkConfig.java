package o;

import com.dream.sports.pluggermodule.playground.Plugins;

/** One plugin's network settings, as its CoreClient and network module read them: its HTTP settings and the plugin. */
public final class PluginNetworkConfig {
    private final PluggerHttpConfig httpConfig;
    private final Plugins plugin;

    public PluginNetworkConfig(PluggerHttpConfig httpConfig, Plugins plugin) {
        this.httpConfig = httpConfig;
        this.plugin = plugin;
    }

    public PluggerHttpConfig httpConfig() {
        return httpConfig;
    }

    public Plugins plugin() {
        return plugin;
    }
}
