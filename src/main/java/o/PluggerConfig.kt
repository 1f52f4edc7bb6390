package o

/** What the plugger starts with: the shared HTTP settings, the plugins to register at once, the client settings. */
class PluggerConfig(val httpConfig: PluggerHttpConfig?, val plugins: List<PluginEntry>, val clientConfig: PluggerClientConfig?)
