package com.app.dream11.dream11

/**
 * Error handler for the update request; errors are ignored.
 */
internal object IgnoreUpdateRequestError : (Throwable) -> Unit {
    /**
     * Nothing is logged or rethrown, so callers never see the failure.
     */
    override fun invoke(e: Throwable) {
    }
}
