package com.app.dream11.sdui

import o.NonFatalReporter

/** Reports an exception that the server-driven UI caught and went on after (a non-fatal error). */
fun Exception.caughtException() {
    NonFatalReporter.report(this)
}
