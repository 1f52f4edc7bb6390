/*
 * Wraps a coroutine Job as a RequestDelegate, printing the job in toString.
 */
package o

import kotlinx.coroutines.Job

@JvmInline
value class BaseRequestDelegate(
    val job: Job,
) : RequestDelegate {
    override fun toString(): String = "BaseRequestDelegate(job=$job)"
}
