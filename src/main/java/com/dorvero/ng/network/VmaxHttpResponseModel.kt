package com.dorvero.ng.network

/** A successful HTTP answer: its body and headers. */
data class VmaxHttpResponseModel(
    val responseBody: String,
    val responseHeaders: Map<String, String>
)
