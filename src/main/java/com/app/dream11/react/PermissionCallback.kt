package com.app.dream11.react

import com.facebook.react.bridge.Promise

import o.ComponentActivityReportFullyDrawnExecutorImplExternalSyntheticLambda0

/**
 * This always resolves, never rejects, with "granted", "denied" or "blocked"; JS must check the
 * string.
 */
class PermissionCallback(private val promise: Promise) : ComponentActivityReportFullyDrawnExecutorImplExternalSyntheticLambda0 {
	override fun valueOf() {
		promise.resolve("granted")
	}

	override fun InstrumentAction() {
		promise.resolve("denied")
	}

	override fun values() {
		promise.resolve("blocked")
	}
}
