package o

import com.dream.sports.pluggermodule.playground.Plugger
import com.dream.sports.pluggermodule.playground.Plugins

/** Makes a plugin when the plugger registers it: from the plugger (its clients), the plugin's name and its config. */
fun interface PluginProvider {
    fun create(plugger: Plugger.Instrument, plugin: Plugins, config: Any?): Any
}
