/*
 * Holds one shared network-interception configuration provider and builds handlers around it.
 */
package com.instabug.library.networkinterception

import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsHandler
import com.instabug.library.internal.crossplatform.CrossPlatformConfigurations
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import com.instabug.library.networkinterception.config.NetworkInterceptionConfigsHandler

internal object NetworkInterceptionServiceLocator {

    /**
     * Built by ConfigurationProviderFactory on first access. Kotlin's default synchronized lazy
     * makes concurrent first reads share one instance.
     */
    @JvmStatic
    val configurationProvider: IBGNetworkInterceptionConfigurationProvider by
        lazy(ConfigurationProviderFactory)

    /**
     * Returns a new handler on each call, but every handler wraps the same configurationProvider
     * plus CrossPlatformConfigurations.
     */
    @JvmStatic
    fun configurationHandler(): FeatureFlagsConfigsHandler {
        return NetworkInterceptionConfigsHandler(
            configurationProvider,
            CrossPlatformConfigurations
        )
    }
}
