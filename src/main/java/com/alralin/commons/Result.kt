package com.alralin.commons

/**
 * What a screen of the SDK hands back to its caller, as JSON under the "result" extra: the data of a
 * completed flow, or the error that ended it.
 */
data class Result<T>(
    val data: T? = null,
    val error: ErrorResult? = null
)
