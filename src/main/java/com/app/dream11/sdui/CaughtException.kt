package com.app.dream11.sdui

import o.setSingleChoiceItems

/** Reports an exception that the server-driven UI caught and went on after (a non-fatal error). */
fun Exception.caughtException() {
    setSingleChoiceItems.InstrumentAction(this)
}
