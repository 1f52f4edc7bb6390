package o

/** The experiments plugin, as the plugger registers it: its client. */
class ExperimentPlugin(private val client: ExperimentsClient) {
    fun client(): ExperimentsClient = client
}
