package com.garmeza.events.network.retry

/**
 * Three named retry policies, with no data or behaviour on the constants.
 */
enum class NetworkRetrialPolicy {
    LINEAR, INCREMENTAL, QUADRATIC
}
