package o

import com.dream.sports.pluggermodule.config.RetryPolicy
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy

/** A plugger retry's wait: the first wait in ms and how it grows. */
class RetryDelay(val initialBackoffMillis: Long, val policy: RetryPolicy) {
    /** The network repository's form of the policy. */
    fun retrialPolicy(): NetworkRetrialPolicy = NetworkRetrialPolicy.valueOf(policy.name)
}
