package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Contiene las especificaciones de las adsignature que debe realizar la pista
 */
data class RequestimpextmetaModules (


    val remote_ads: RequestimpextmetaModulesRemoteAds
    )
