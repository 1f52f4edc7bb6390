package com.app.dream11.dream11

import o.ensureSubDecor

/**
 * Each call constructs a new ensureSubDecor, and no instance is reused.
 */
internal object ReactHomeActivityHomeController2 : () -> ensureSubDecor {
    override fun invoke(): ensureSubDecor = ensureSubDecor()
}
