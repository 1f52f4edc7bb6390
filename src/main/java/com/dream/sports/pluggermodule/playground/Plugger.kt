package com.dream.sports.pluggermodule.playground

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.dream.sports.pluggermodule.PluggerLog
import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.pluggermodule.base.di.CoreModule
import com.dream.sports.pluggermodule.base.di.DatabaseModule
import com.dream.sports.pluggermodule.base.di.NetworkModule
import java.util.concurrent.ConcurrentHashMap
import o.PluggerUser
import o.PluginNetworkConfig
import o.PluggerConfig
import o.PluggerHttpConfig
import o.PluggerClientConfig
import o.PluginEntry

/**
 * The plugger: started once with its config (initialize(config, context)), it keeps the user and the registered
 * plugins, each made by its provider with its own CoreClient. The shared instance is values_4.
 */
class Plugger private constructor() {

    class Instrument internal constructor() {
        @Volatile
        private var config: PluggerConfig? = null
        private var context: Context? = null
        private val plugins = ConcurrentHashMap<String, Any>()
        private val user = PluggerUser()

        /** Whether the plugger was started. */
        fun isInitialized(): Boolean = config != null

        /** Starts the plugger and registers the config's plugins; a second start throws. */
        @Synchronized
        fun initialize(config: PluggerConfig, context: Context) {
            check(this.config == null) { "Plugger already initialized!!" }
            this.context = context.applicationContext
            this.config = config
            PluggerLog.setup { type, detail ->
                val priority = when (type) {
                    PluggerLog.LogType.EXCEPTION, PluggerLog.LogType.ERROR -> Log.ERROR
                    PluggerLog.LogType.WARN -> Log.WARN
                    PluggerLog.LogType.INFO -> Log.INFO
                    PluggerLog.LogType.DEBUG -> Log.DEBUG
                }
                Log.println(priority, detail.tag, detail.description)
            }
            config.plugins.forEach { register(it) }
        }

        /** Registers a plugin (once per name); the plugger must be started. */
        fun register(entry: PluginEntry) {
            checkNotNull(config) { "Plugger is not initialized" }
            val plugin = Plugins.entries.first { it.pluginName == entry.name }
            plugins.computeIfAbsent(entry.name) { entry.provider.create(this, plugin, entry.config) }
        }

        /** The registered plugin, or null. */
        @Suppress("UNCHECKED_CAST")
        fun <T> getPlugin(plugin: Plugins): T = plugins[plugin.pluginName] as T

        /** The plugger's user. */
        fun user(): PluggerUser = user

        fun httpConfig(): PluggerHttpConfig? = config?.httpConfig

        fun clientConfig(): PluggerClientConfig? = config?.clientConfig

        /** Runs the action each time the app comes to the foreground (its first screen starts after none was started). */
        fun onForeground(action: () -> Unit) {
            val application = context as? Application ?: return
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                private var started = 0

                override fun onActivityStarted(activity: Activity) {
                    if (started++ == 0) action()
                }

                override fun onActivityStopped(activity: Activity) {
                    started = maxOf(0, started - 1)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
        }

        /** The headers of a plugin's requests: its HTTP settings' headers and the client's API key. */
        fun headers(httpConfig: PluggerHttpConfig?): Map<String, String> = buildMap {
            httpConfig?.defaultHeaders()?.forEach { (key, value) -> if (key != null && value != null) put(key.toString(), value.toString()) }
            clientConfig()?.apiKey?.takeIf { it.isNotEmpty() }?.let { put("x-api-key", it) }
        }

        /** A plugin's CoreClient, built from the plugger's modules for the plugin's HTTP settings. */
        fun coreClient(plugin: Plugins, httpConfig: PluggerHttpConfig): CoreClient {
            val context = checkNotNull(context) { "Plugger is not initialized" }
            val database = DatabaseModule(context)
            val network = NetworkModule(PluginNetworkConfig(httpConfig, plugin), context)
            val client = lazy { network.provideNetworkClient() }
            val retrofit = lazy { network.provideRetrofit { client.value } }
            val api = lazy { network.provideApi { retrofit.value } }
            return CoreModule().provideCoreClient().also {
                it.databaseInjector = database.provideDatabaseInjector()
                it.gson = database.provideGson()
                it.context = context
                it.configProvider = network.config
                it.networkClient = network.provideNetworkRepository { api.value }
            }
        }
    }

    companion object {
        @JvmField
        val values_4 = Instrument()
    }
}
