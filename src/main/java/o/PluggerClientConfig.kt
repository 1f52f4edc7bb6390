package o

/** The plugger's client settings: the API key that the plugins' requests carry. */
class PluggerClientConfig(val apiKey: String?)
