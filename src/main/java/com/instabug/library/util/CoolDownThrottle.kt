package com.instabug.library.util

/**
 * Basic throttle that runs an action only when at least [coolDownPeriodMillis]
 * has passed since the last accepted invocation.
 */
internal class CoolDownThrottle(private val coolDownPeriodMillis: Long) {

    private var lastInvocationTimeStampMillis: Long = 0

    /**
     * Strictly greater: with period 1000 and last 5000, 6000 is rejected and 6001 accepted.
     */
    private fun isTimeStampValid(currentTimeStamp: Long): Boolean =
        currentTimeStamp - lastInvocationTimeStampMillis > coolDownPeriodMillis

    /**
     * Only accepted calls update the timestamp, so rejected calls never extend the wait.
     */
    fun validateCoolDownPeriodHasPassed(): Boolean = TimeUtils.currentTimeMillis()
        .takeIf { isTimeStampValid(it) }
        ?.also { lastInvocationTimeStampMillis = it } != null

    /**
     * Executes [action] if at least [coolDownPeriodMillis] has passed since the last accepted invocation.
     *
     * @param action the action to execute when the cool down period has passed.
     * @param onCoolDownPeriodNotMet executed when the cool down period hasn't passed or [action] returned null.
     * @return the non-null result of [action], or null otherwise.
     */
    operator fun <T : Any?> invoke(
        action: () -> T?,
        onCoolDownPeriodNotMet: () -> Unit = {}
    ): T? {
        // A null from action still spends the cool down, then falls through to the callback.
        takeIf { validateCoolDownPeriodHasPassed() }
            ?.let { action()?.also { return it } }
        onCoolDownPeriodNotMet()
        return null
    }
}
