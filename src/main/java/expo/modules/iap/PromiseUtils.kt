/*
 * Wraps Expo promise settlement so that a RuntimeException thrown while resolving or rejecting is
 * swallowed rather than propagated, and every reject overload funnels into the four-argument form.
 */
package expo.modules.iap

import dev.hyo.openiap.OpenIapError
import expo.modules.kotlin.Promise

const val TAG = "IapPromises"

fun Promise.safeResolve(value: Any?) {
    try {
        resolve(value)
    } catch (error: RuntimeException) {
        // Promise was already settled; ignore
    }
}

fun Promise.safeReject(message: String) {
    // With only a message, the IAP library's unknown-error code is used and no throwable is
    // attached.
    safeReject(OpenIapError.UnknownError.CODE, message, null)
}

fun Promise.safeReject(code: String, message: String?) {
    safeReject(code, message, null)
}

fun Promise.safeReject(code: String, throwable: Throwable?) {
    safeReject(code, null, throwable)
}

fun Promise.safeReject(code: String, message: String?, throwable: Throwable?) {
    try {
        reject(code, message, throwable)
    } catch (error: RuntimeException) {
        // Promise was already settled; ignore
    }
}
