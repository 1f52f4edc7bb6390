/*
 * Exposes device, SIM, network, SMS, sound and UPI security-library operations to a WebView's
 * JavaScript through @JavascriptInterface methods. Most calls delegate to one of two helpers built
 * from the same BridgeComponents. UPIUtils handles SMS and device or SIM details, and CLUtils
 * handles the HMAC, credential, challenge and UPI Lite calls. Results go back either as return
 * values, with device and SIM detail strings Base64-encoded without line wrapping, or through a
 * callback name that is passed along. The only shared state is a queue of ResetCallback objects
 * that SMS sending can fill and reset() drains.
 */
package `in`.dortarix.hyperupi

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat

import `in`.dortarix.hyper.bridge.HyperBridge
import `in`.dortarix.hyper.core.BridgeComponents
import `in`.dortarix.hyper.core.DortarixLogger

import java.util.LinkedList
import java.util.Queue

class UPIBridge(bridgeComponents: BridgeComponents) : HyperBridge(bridgeComponents) {
    private val upiInterface: UPIUtils = UPIUtils(bridgeComponents)
    private val clInterface: CLUtils = CLUtils(bridgeComponents)
    /**
     * Filled only through the add reference handed to upiInterface.sendSms; entries stay until
     * reset() polls them out.
     */
    private val resetCallbackQueue: Queue<ResetCallback> = LinkedList()

    override fun reset() {
        // Each callback is removed by poll before it runs, so it runs at most once; if one throws,
        // the callbacks still queued stay for the next reset.
        while (resetCallbackQueue.peek() != null) {
            val resetCallback: ResetCallback? = resetCallbackQueue.poll()
            resetCallback?.reset()
        }
    }

    @JavascriptInterface
    fun isSimSupport(): Boolean {
        return SimUtils.isSimSupport(bridgeComponents.context)
    }

    @JavascriptInterface
    fun isDualSIM(): Boolean {
        return SimUtils.isDualSim(bridgeComponents.context)
    }

    @JavascriptInterface
    fun sendSMS(
        address: String?,
        trackingId: String?,
        msg: String?,
        callback: String?,
    ) {
        // Single-recipient form that wraps the address in an array, passes a null subId, which the
        // other overload turns into "0", and fixes the port at "1".
        sendSMS(null, arrayOf(address), msg, "1", callback)
    }

    @JavascriptInterface
    fun sendSMS(
        subId: String?,
        address: Array<String?>?,
        msg: String?,
        sendSmsPort: String?,
        callback: String?,
    ) {
        // Copies the recipient array, and a null array becomes an empty one, so upiInterface never
        // receives null for recipients.
        val recipients: Array<String?> = address?.toMutableList()?.toTypedArray() ?: arrayOf()
        // A null subId becomes "0" and a null port "1"; resetCallbackQueue::add lets the helper
        // enqueue ResetCallback objects for reset() to run.
        upiInterface.sendSms(
            subId ?: "0",
            recipients,
            msg,
            sendSmsPort ?: "1",
            callback,
            resetCallbackQueue::add,
        )
    }

    @JavascriptInterface
    fun getDeviceDetails(): String {
        // NO_WRAP keeps the Base64 text on one line; for example, an 80-byte string gives 108
        // characters with no newline.
        return Base64.encodeToString(
            upiInterface.deviceDetails.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )
    }

    @JavascriptInterface
    fun getSIMOperators(): String {
        // A null operator string is encoded from an empty byte array, so the method still returns
        // a String.
        return Base64.encodeToString(
            upiInterface.simOperators?.toByteArray(Charsets.UTF_8) ?: ByteArray(0),
            Base64.NO_WRAP,
        )
    }

    @JavascriptInterface
    fun isAirplaneModeOn(): Boolean {
        return upiInterface.isAirplaneModeOn
    }

    @JavascriptInterface
    fun isSimActive(subId: Int): Boolean {
        return upiInterface.isSimActive(subId)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        // Any result other than PERMISSION_GRANTED, including a denial, gives false.
        return ContextCompat.checkSelfPermission(
            bridgeComponents.context,
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns one of five status strings by inspecting the currently active network.
     */
    @JavascriptInterface
    fun checkConnection(): String {
        val context = bridgeComponents.context
        // as? yields null if the service is absent or of another type; a null ConnectivityManager
        // skips straight to NETWORK_UNAVAILABLE without the permission check.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (connectivityManager != null) {
            // Checked before reading activeNetworkInfo, since that read requires
            // ACCESS_NETWORK_STATE.
            if (!isPermissionGranted("android.permission.ACCESS_NETWORK_STATE")) return "NETWORK_PERMISSION_DENIED"
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null active network, or a type other than Wi-Fi or mobile, falls through to
            // NETWORK_UNAVAILABLE.
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    // Airplane mode counts as off only when the global setting reads 0, and a
                    // missing setting defaults to 0.
                    val isAirplaneModeOff =
                        Settings.Global.getInt(context.contentResolver, "airplane_mode_on", 0) == 0
                    // From Android Q the TelephonyManager reports data enablement directly; before
                    // Q the code requires a ready SIM and a mobile_data setting of 1, which
                    // defaults to 1 when unset.
                    val isMobileDataEnabled =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) telephonyManager?.isDataEnabled ?: false
                    else telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY && Settings.Global.getInt(
                            context.contentResolver,
                            "mobile_data",
                            1,
                        ) == 1
                    // Example: Wi-Fi active, airplane setting 0 and data enabled give
                    // MOBILE_DATA_AND_WIFI; with airplane setting 1 the same state gives WIFI.
                    return if (isMobileDataEnabled && isAirplaneModeOff) "MOBILE_DATA_AND_WIFI" else "WIFI"
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) return "MOBILE_DATA"
            }
        }
        return "NETWORK_UNAVAILABLE"
    }

    @JavascriptInterface
    fun populateHMAC(
        subId: String?,
        str: String?,
        data: String?,
        extra: String?,
    ): String {
        // This and the following CL methods pass their arguments to CLUtils unchanged. The ones
        // with no return value can reply only through the callback name they forward, except
        // isUpiLiteSupported, which forwards none.
        return clInterface.populateHMAC(subId, str, data, extra)
    }

    @JavascriptInterface
    fun generateTrustCred(subId: String?, certHash: String?): String {
        return clInterface.generateTrustCred(subId, certHash)
    }

    @JavascriptInterface
    fun generateRandom(): String {
        return clInterface.generateRandom()
    }

    @JavascriptInterface
    fun decodeNPCIXmlKeys(string: String?): String {
        return clInterface.decodeNPCIXmlKeys(string)
    }

    @JavascriptInterface
    fun getChallenge(subId: String?, data: String?, callback: String?) {
        clInterface.getChallenge(subId, data, callback)
    }

    @JavascriptInterface
    fun registerApp(subId: String?, data: String?, extra: String?, payload: String?, callback: String?) {
        clInterface.registerApp(subId, data, extra, payload, callback)
    }

    @JavascriptInterface
    fun getCredentials(
        subId: String?,
        subAction: String?,
        keyCode: String?,
        payload: String?,
        controls: String?,
        configuration: String?,
        salt: String?,
        payInfo: String?,
        callback: String?,
    ) {
        clInterface.getCredentials(
            subId,
            subAction,
            keyCode,
            payload,
            controls,
            configuration,
            salt,
            payInfo,
            callback,
        )
    }

    @JavascriptInterface
    fun isUpiLiteSupported(subId: String?) {
        // Returns nothing and forwards no callback name, so this bridge method itself sends
        // nothing back to JavaScript.
        clInterface.isUpiLiteSupported(subId)
    }

    @JavascriptInterface
    fun isUpiLiteBound(subId: String?, data: String?, extra: String?, callback: String?) {
        clInterface.isUpiLiteBound(subId, data, extra, callback)
    }

    @JavascriptInterface
    fun unBindDevice(subId: String?, data: String?, extra: String?, callback: String?) {
        clInterface.unBindDevice(subId, data, extra, callback)
    }

    @JavascriptInterface
    fun registerUPILiteOnboarding(subId: String?, data: String?, extra: String?, payload: String?, callback: String?) {
        clInterface.registerUPILiteOnboarding(subId, data, extra, payload, callback)
    }

    @JavascriptInterface
    fun registerUPILiteState(subId: String?, data: String?, extra: String?, payload: String?, callback: String?) {
        clInterface.registerUPILiteState(subId, data, extra, payload, callback)
    }

    @JavascriptInterface
    fun getUPILiteBalance(subId: String?, data: String?, extra: String?, callback: String?) {
        clInterface.getUPILiteBalance(subId, data, extra, callback)
    }

    @JavascriptInterface
    fun unbindNPCICL(callback: String) {
        clInterface.unbindNPCICL(callback)
    }

    @JavascriptInterface
    fun getCLVersion(): String? {
        // Nullable: whatever CLUtils reports, including null, is returned as is.
        return clInterface.clVersion
    }

    @JavascriptInterface
    fun checkCLLibrary(): Boolean {
        try {
            // Below API 23 the check ends early without any class lookup and is tracked as a debug
            // action.
            if (Build.VERSION.SDK_INT < 23) {
                bridgeComponents.trackerInterface.trackAction(
                    "system",
                    "debug",
                    "cl_eligibility",
                    "Inapp Eligibility",
                    "False : API LEVEL is less than 23.",
                )
                return false
            }
            // Checking that the CL classes are present
            Class.forName("org.npci.upi.security.services.CLRemoteResultReceiver")
            Class.forName("org.npci.upi.security.services.CLServices")
            Class.forName("org.npci.upi.security.services.ServiceConnectionStatusNotifier")
            // Reaching this line means all three classes loaded; a ClassNotFoundException from any
            // lookup goes to the catch below.
            return true
        } catch (e: Exception) {
            // A failure is both tracked as an exception and recorded as a debug action, and the
            // method then returns false.
            bridgeComponents.trackerInterface.trackAndLogException(
                LOG_TAG,
                "action",
                "system",
                "cl_eligibility",
                "Inapp Eligibility Exception",
                e,
            )
            bridgeComponents.trackerInterface.trackAction(
                "system",
                "debug",
                "cl_eligibility",
                "Inapp Eligibility",
                "False : CL Dependencies are missing.",
            )
        }
        return false
    }

    @JavascriptInterface
    fun playSound(
        soundAsset: String?,
        cb: String?,
    ) {
        // A null asset name gets a callback reply with error "true" and data holding the Base64 of
        // the message text, and no player is created.
        if (soundAsset == null) {
            DortarixLogger.d(LOG_TAG, "sound is null, returning.")
            bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(
                cb,
                String.format(
                    "{\"error\":\"true\",\"data\":\"%s\"}",
                    Base64.encodeToString(
                        "sound NOT PROVIDED".toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP,
                    ),
                ),
            )
            return
        }
        // Created before the try so that the catch can release it if loading or preparing throws.
        val mp = MediaPlayer()
        mp.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Stops and releases the player after playback, so each call's MediaPlayer frees
            // itself.
            setOnCompletionListener { mediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener, and the player is released here instead.
            setOnErrorListener { mp, what, extra ->
                Log.w(LOG_TAG, "Failed to play sound $what, $extra")
                bridgeComponents.trackerInterface.trackAction(
                    "system",
                    "error",
                    "play_audio",
                    "Failed to play sound",
                    "$what, $extra",
                )
                mp.stop()
                mp.release()
                return@setOnErrorListener true
            }
        }
        try {
            // use closes the AssetFileDescriptor after setDataSource has taken its descriptor,
            // offset and length.
            bridgeComponents.context.resources.assets
                .openFd(soundAsset)
                .use { afd ->
                    mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
            mp.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            // prepare() is synchronous, so start() runs only once the source is ready, and a
            // failure in either one jumps to the catch.
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            Log.w(LOG_TAG, e)
            bridgeComponents.trackerInterface.trackAndLogException(
                LOG_TAG,
                "action",
                "system",
                "play_audio",
                "PlaySound Exception",
                e,
            )
            // cb is used only for the null-asset reply; this failure path records the exception
            // and releases the player without notifying JavaScript.
            mp.release()
        }
    }

    companion object {
        private const val LOG_TAG = "UPIBridge"
        /**
         * Applied to both the left and right channels in playSound; 0.1f is one tenth of the
         * maximum 1.0f.
         */
        private const val BEEP_VOLUME = 0.1f
    }
}
