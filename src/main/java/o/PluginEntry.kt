package o

/** A plugin to register with the plugger: what makes it, its name (Plugins.pluginName) and its config. */
class PluginEntry(val provider: PluginProvider, val name: String, val config: Any?)
