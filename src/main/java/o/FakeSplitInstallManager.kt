package o

import com.facebook.react.bridge.Promise

/**
 * Answers the JavaScript's mock install calls as an on-demand install would (a session id, or the install's
 * error), with no real install session and no listener update.
 */
class FakeSplitInstallManager {
    private var lastSessionId = 0

    fun simulateInstallSuccess(promise: Promise) {
        promise.resolve(++lastSessionId)
    }

    fun simulateInstallFailure(promise: Promise) {
        promise.reject("DOWNLOAD_ERROR", "install failed")
    }
}
