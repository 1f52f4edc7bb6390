package com.instabug.library.util

import kotlin.Lazy

/**
 * Use this instead of [lazy] when nulls should be treated as invalid results
 * and therefore re-computed.
 *
 * @param lock an object that synchronizes access to the underlying accessor block invocation.
 * @param block a function that potentially returns nulls first.
 */
internal fun <T : Any> nullRetryLazy(lock: Any? = null, block: () -> T?): Lazy<T?> =
    NullRetryLazy(block, lock)

/**
 * Similar to [nullRetryLazy],
 * but also allows the accessor block to use a parameter passed from the call site.
 *
 * @see nullRetryLazy
 */
internal fun <P, T : Any> parameterizedNullRetryLazy(
    lock: Any? = null,
    block: P.() -> T?
): ParameterizedLazy<P, T?> =
    ParameterizedNullRetryLazy(block, lock)
