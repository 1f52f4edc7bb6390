package o

/** The feature-flag plugin, as the plugger registers it: its client. */
class FeatureFlagsPlugin(private val client: FeatureFlagsClient) {
    fun client(): FeatureFlagsClient = client
}
