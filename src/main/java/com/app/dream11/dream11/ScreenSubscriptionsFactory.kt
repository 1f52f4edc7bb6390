/*
 * Builds a fresh ScreenSubscriptions object on every invocation, never a shared one.
 */
package com.app.dream11.dream11

import o.ScreenSubscriptions

internal object ScreenSubscriptionsFactory : () -> ScreenSubscriptions {
    override fun invoke(): ScreenSubscriptions = ScreenSubscriptions()
}
