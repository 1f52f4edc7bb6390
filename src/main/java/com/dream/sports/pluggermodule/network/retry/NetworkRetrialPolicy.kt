package com.dream.sports.pluggermodule.network.retry

/**
 * The network repository's wait before a retry: the configured interval as is (LINEAR), times the retry's number
 * (INCREMENTAL), or times its square (QUADRATIC).
 */
enum class NetworkRetrialPolicy {
    LINEAR, INCREMENTAL, QUADRATIC;

    /** The wait in ms before retry number [attempt] (1 for the first retry). */
    fun delayMillis(interval: Long, attempt: Int): Long = when (this) {
        LINEAR -> interval
        INCREMENTAL -> interval * attempt
        QUADRATIC -> interval * attempt * attempt
    }
}
