package o;

import com.dream.sports.pluggermodule.playground.Plugger;
import com.dream.sports.pluggermodule.playground.Plugins;

/** Makes the feature-flag plugin from its config, over a CoreClient with its HTTP settings (else the plugger's). */
public final class FeatureFlagsPluginProvider implements PluginProvider {
    @Override
    public Object create(Plugger.Instrument plugger, Plugins plugin, Object config) {
        FeatureFlagConfig flagConfig = (FeatureFlagConfig) config;
        PluggerHttpConfig http = flagConfig.httpConfig != null ? flagConfig.httpConfig : plugger.httpConfig();
        return new FeatureFlagsPlugin(new FeatureFlagsClient(plugger, plugger.coreClient(plugin, http), http, flagConfig));
    }
}
