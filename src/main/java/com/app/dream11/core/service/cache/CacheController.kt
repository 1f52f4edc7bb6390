package com.app.dream11.core.service.cache

/**
 * Says which API answers the network client may serve from its cache. The cache configuration that would name them
 * (GET /apicacheconfiguration) is read by nothing in the build, so none is.
 */
class CacheController {
    fun isCacheable(url: String): Boolean = false
}
