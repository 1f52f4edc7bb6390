package com.dream.sports.pluggermodule.config

/**
 * How the wait between two retries of a plugger request grows; the JavaScript names a policy by its constant's name.
 */
enum class RetryPolicy {
    LINEAR, INCREMENTAL, QUADRATIC
}
