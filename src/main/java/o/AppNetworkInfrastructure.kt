package o

import com.app.dream11.dream11.DreamApplication
import okhttp3.Interceptor

/**
 * The app's network infrastructure (the core component hands it on as NetworkInfrastructure): set up once with the app and the
 * interceptors that every network client adds, and whether the clients log their calls.
 */
object AppNetworkInfrastructure : NetworkInfrastructure {
    /** The shared instance. */
    @JvmField
    val shared: NetworkInfrastructure = this

    private var app: DreamApplication? = null
    private var interceptors: List<Interceptor> = emptyList()
    private var logCalls = false

    @JvmStatic
    fun setUp(app: DreamApplication, interceptors: List<Interceptor>) {
        this.app = app
        this.interceptors = interceptors
    }

    @JvmStatic
    fun setCallLogging(logCalls: Boolean) {
        this.logCalls = logCalls
    }

    override fun clientBuilder(): AppNetworkClientBuilder = AppNetworkClientBuilder(interceptors, logCalls)

    override fun graphQlClientFactory(): GraphQlClientFactory = GraphQlClientFactory()
}
