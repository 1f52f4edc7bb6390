/*
 * Turns the three permission outcomes into strings that resolve a single JavaScript promise.
 */
package com.app.dream11.react

import com.facebook.react.bridge.Promise

import o.PermissionResultListener

class PermissionCallback(private val promise: Promise) : PermissionResultListener {
	override fun onGranted() {
		promise.resolve("granted")
	}

	override fun onDenied() {
		promise.resolve("denied")
	}

	override fun onBlocked() {
		promise.resolve("blocked")
	}
}
