package o

/** The auth provider plugin's config: whether it runs in a debug build, and its HTTP settings (else the plugger's). */
class AuthProviderPluginConfig private constructor(val debugBuild: Boolean, val httpConfig: PluggerHttpConfig?) {

    class Builder(private val debugBuild: Boolean) {
        private var httpConfig: PluggerHttpConfig? = null

        fun withHttpConfig(httpConfig: PluggerHttpConfig): Builder = apply { this.httpConfig = httpConfig }

        fun build(): AuthProviderPluginConfig = AuthProviderPluginConfig(debugBuild, httpConfig)
    }

    companion object {
        @JvmStatic
        fun builder(debugBuild: Boolean): Builder = Builder(debugBuild)
    }
}
