package com.app.dream11.dream11

import o.finishAfterTransition

/**
 * Empty implementation, so invoking this method has no effect.
 */
class ReactHomeActivityInstrumentAction internal constructor() : finishAfterTransition {
    override fun `$values`() {
    }
}
