/*
 * Holds the settings for one HTTP call: URL, optional body, method, headers, and defaults for
 * timeout and retries.
 */
package com.dorvero.ng.network

import com.dorvero.ng.enums.VmaxHttpMethod

data class VmaxHttpClientModel @JvmOverloads constructor(
    val endpointUrl: String,
    val requestData: String?,
    val httpMethod: VmaxHttpMethod,
    val timeout: Long = 10,
    val requestHeaders: Map<String, String>? = null,
    val retryCount: Int = 0
)
