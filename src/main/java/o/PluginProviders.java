package o;

/** Hands out the experiments plugin's provider (its shared instance is instance). */
public final class PluginProviders {
    public static final PluginProviders instance = new PluginProviders();

    private PluginProviders() {
    }

    /** Makes the experiments plugin from its PluginConfig, over a CoreClient with its HTTP settings (else the plugger's). */
    public Object create() {
        return (PluginProvider) (plugger, plugin, config) -> {
            PluginConfig experimentsConfig = (PluginConfig) config;
            PluggerHttpConfig http = experimentsConfig.httpConfig != null ? experimentsConfig.httpConfig : plugger.httpConfig();
            return new ExperimentPlugin(new ExperimentsClient(plugger, plugger.coreClient(plugin, http), http, experimentsConfig));
        };
    }
}
