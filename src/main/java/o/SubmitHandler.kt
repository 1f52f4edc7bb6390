package o

import com.dream.sports.pluggermodule.playground.Plugger
import com.dream.sports.pluggermodule.playground.Plugins

/** Makes the events plugin from its EventConfig, over a CoreClient with its HTTP settings (else the plugger's). */
class SubmitHandler : PluginProvider {
    override fun create(plugger: Plugger.Instrument, plugin: Plugins, config: Any?): Any {
        val eventConfig = config as EventConfig
        val http = eventConfig.httpConfig ?: checkNotNull(plugger.httpConfig()) { "No httpConfig for the events plugin" }
        return EventsPlugin(EventsManager(plugger, plugger.coreClient(plugin, http), http, eventConfig))
    }
}
