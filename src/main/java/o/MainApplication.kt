/*
 * Starts the application: it wires up the app's service graph, a React Native host on the new
 * architecture that loads CodePush bundles, and Firebase Remote Config. onCreate runs a fixed
 * order: attach the application, initialize ServiceFactory, install the team preview invoker,
 * start the remote config fetch, set the React Native release level, then load React Native and
 * notify Expo's lifecycle dispatcher. The host is wrapped by Expo's ReactNativeHostWrapper, and
 * reactHost is built from that wrapped host.
 */
package o

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Configuration
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.di.CoreModule
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DataHolderFactory
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactNativeHost
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.microsoft.codepush.react.CodePush
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ReactNativeHostWrapper

class MainApplication : Application(), ReactApplication, common.ContentDescriptionConfig, CoreComponentProvider {
    private val tag = "FeatureFlags"
    private val hostWrapper =
        ReactNativeHostWrapper(
            this,
            object : DefaultReactNativeHost(this) {
                override fun getPackages(): List<ReactPackage> {
                    val packages = PackageList(this).packages
                    // The autolinked package list gets a CodePush package built from the
                    // deployment key string resource and the application context.
                    packages.add(
                        CodePush.getInstance(
                            this@MainApplication.resources.getString(R.string.code_push_deployment_key),
                            this@MainApplication.applicationContext,
                            false,
                        ),
                    )
                    return packages
                }

                override fun getJSMainModuleName(): String = ".expo/.virtual-metro-entry"

                // Developer support is off in every build.
                override fun getUseDeveloperSupport(): Boolean = false

                override val isNewArchEnabled: Boolean = true

                override fun getJSBundleFile(): String? {
                    // An instance is obtained with the same key and context before the static
                    // getJSBundleFile call, so the lookup does not depend on getPackages having
                    // run first.
                    CodePush.getInstance(
                        this@MainApplication.resources.getString(R.string.code_push_deployment_key),
                        this@MainApplication.applicationContext,
                        false,
                    )
                    return CodePush.getJSBundleFile()
                }
            },
        )

    override val reactNativeHost: ReactNativeHost
        get() = hostWrapper

    /**
     * Each read calls createReactHost again with the wrapped host.
     */
    override val reactHost: ReactHost
        get() = ReactNativeHostWrapper.createReactHost(applicationContext, reactNativeHost)

    override fun onCreate() {
        super.onCreate()
        // Runs before ServiceFactory.init, which is passed DreamApplication.getInstance().
        com.app.dream11.dream11.DreamApplication.attach(this)
        // The app's service graph: ServiceFactory.getInstance() hands out its services from here on.
        ServiceFactory.init(this, DataHolderFactory.getInstance().getProvider(), DreamApplication.getInstance())
        // The team preview feature opens its sheets for the React holder screen's team preview flows.
        com.app.dream11.teampreviewnew.TeamPreviewInvoker.install()
        setUpRemoteConfig()
        // "stable".uppercase() is "STABLE", so valueOf returns ReleaseLevel.STABLE; the catch is
        // only a fallback.
        var releaseLevel = ReleaseLevel.STABLE
        try {
            releaseLevel =
                ReleaseLevel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
            // Unknown levels keep STABLE.
        }
        // Set before loadReactNative so the level is in place when React Native loads.
        DefaultNewArchitectureEntryPoint.releaseLevel = releaseLevel
        loadReactNative(this)
        ApplicationLifecycleDispatcher.onApplicationCreate(this)
    }

    /** The app's core component, made on first use. */
    private val coreComponent: CoreComponent by lazy { CoreComponent.create(CoreModule()) }

    /**
     * Every call returns the same instance from the lazy delegate.
     */
    override fun provideCoreComponent(): CoreComponent = coreComponent

    /** Views carry no automation content descriptions in this build. */
    override fun shouldSetContentDescription(): Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
    }

    @SuppressLint("CheckResult")
    private fun setUpRemoteConfig() {
        // The catch covers only exceptions thrown while setting up; fetch failures arrive through
        // the task in onFetchComplete.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Values may be fetched from the server at most once every 180 seconds; in between,
            // cached values are used.
            val configSettings =
                FirebaseRemoteConfigSettings
                    .Builder()
                    .setMinimumFetchIntervalInSeconds(180)
                    .build()
            // The settings task is not awaited before fetchAndActivate starts.
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { onFetchComplete(it) }
        } catch (e: Exception) {
            // Remote config failures are ignored.
        }
    }

    private fun onFetchComplete(task: Task<*>) {
        // A successful fetch-and-activate needs no further handling.
        if (task.isSuccessful) {
            return
        }
        task.exception
    }
}
