/*
 * Builds a PreferencesBackedConfigurationProvider whose properties come from corePrefFactory, so
 * network-interception settings live in the core preferences file.
 */
package com.instabug.library.networkinterception

import com.instabug.library.internal.sharedpreferences.corePrefFactory
import com.instabug.library.networkinterception.config.PreferencesBackedConfigurationProvider

internal object ConfigurationProviderFactory : () -> PreferencesBackedConfigurationProvider{

    override fun invoke(): PreferencesBackedConfigurationProvider =
        PreferencesBackedConfigurationProvider(
            preferencesFactory = corePrefFactory()
        )

}
