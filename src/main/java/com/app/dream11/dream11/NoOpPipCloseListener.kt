/*
 * A PipCloseListener whose onPipClosed callback takes no action.
 */
package com.app.dream11.dream11

import o.PipCloseListener

class NoOpPipCloseListener internal constructor() : PipCloseListener {
    override fun onPipClosed() {
    }
}
