/*
 * Fetches an encrypted configuration over HTTP GET, decrypts it with AES-GCM using a Base64 key
 * held by VmaxManager, and keeps the result as raw JSON text once it passes validation. It also
 * derives a second copy with the top-level "services" member removed. getSdkConfig reads sections
 * from the full copy and getConfig reads from the reduced one, so both return null until a fetch
 * has succeeded. Outcomes reach the caller through SourceConfigStatusListener, and the class is a
 * lazily created singleton obtained through instance.
 */
package com.dorvero.ng.internal.sourceconfig

import android.media.AudioTrack
import android.text.TextUtils
import android.util.Base64
import android.view.View

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.sourceconfig.models.VmaxSourceConfigurationData
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.VmaxLogger

import java.lang.reflect.Method
import java.util.HashMap

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import com.google.gson.JsonParser as JsonTextParser
import support.StringDecodeState
import support.StringDecoderRuntime

class VmaxSourceConfiguration private constructor() {

    /**
     * Decrypted JSON of the last response that passed isValidJson; null until then.
     */
    private var sourceConfigData: String? = null
    /**
     * Same JSON as sourceConfigData without its services member; rebuilt only after a successful
     * validation, so the two stay in step.
     */
    private var publisherSourceConfigData: String? = null
    /**
     * Set by each fetchSourceConfig call and read by the private onFailure, so a later fetch
     * replaces the listener that earlier failures report to.
     */
    private var sourceConfigStatusListener: SourceConfigStatusListener? = null

    /**
     * Gets the outcome of one fetch: onSuccess once validated data is stored, otherwise onFailure
     * with a VmaxCoreError whose code is 1001.
     */
    internal interface SourceConfigStatusListener {
        fun onSuccess()
        fun onFailure(error: VmaxError?)
    }

    /**
     * Parses the full config on every call and returns the named top-level member serialized back
     * to JSON text; for example, section "inventory" gives that object as a string. Returns null
     * when the member is absent, nothing is loaded yet, or parsing throws.
     */
    internal fun getSdkConfig(section: String): String? {
        var sectionData: String? = null
        try {
            val sdkConfigJsonObject = JsonTextParser.parseString(sourceConfigData).asJsonObject
            if (sdkConfigJsonObject.has(section))
                sectionData = sdkConfigJsonObject.get(section).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sectionData
    }

    /**
     * Same lookup as getSdkConfig but against the publisher copy, so "services" always yields null
     * here; parse errors are dropped without logging.
     */
    internal fun getConfig(section: String): String? {
        var sectionData: String? = null
        try {
            val configJsonObject = JsonTextParser.parseString(publisherSourceConfigData).asJsonObject
            if (configJsonObject.has(section))
                sectionData = configJsonObject.get(section).toString()
        } catch (e: Exception) {

        }
        return sectionData;
    }

    /**
     * Fills the URL template from VmaxManager's account key, app id and key id, then sends a GET
     * request whose callbacks decrypt, validate and store the result. A null VmaxManager or field
     * makes the !! throw NullPointerException, which the VmaxCoreException catch below does not
     * handle.
     */
    internal fun fetchSourceConfig(statusListener: SourceConfigStatusListener?) {
        try {
            // Stored first so that every failure path below, including the catch at the end, can
            // report through the private onFailure.
            this.sourceConfigStatusListener = statusListener
            val vmaxManager: VmaxManager = VmaxManager.getInstance()!!
            // account key, app id and key id placeholders are matched ignoring case
            val url = "https://{source-config-domain}/{account-key}/source-config/{source-config-version}/{app-id}/{source-config-key-id}"
                .replace("{source-config-domain}", "source-config.example")
                .replace("{account-key}", vmaxManager.accountKey!!.toString(), true)
                .replace("{source-config-version}", "1.0.0")
                .replace("{app-id}", vmaxManager.appId!!.toString(), true)
                .replace("{source-config-key-id}", vmaxManager.keyId!!.toString(), true)

            VmaxLogger.showDebugLog(SourceConfigConstants.FETCHING_SOURCE_CONFIG)

            // GET request with no body.
            val vmaxHttpClientModel = VmaxHttpClientModel(url, null, VmaxHttpMethod.GET)
            val httpClientController =
                VmaxHttpClientController(vmaxHttpClientModel, object : VmaxHttpClientStatusListener {

                    override fun onSuccess(response: String?, headerMap: HashMap<String, String>?) {
                        VmaxLogger.showDebugLog(SourceConfigConstants.SOURCE_CONFIG_SUCCESS_RESPONSE)
                        // A null or empty body is reported as SOURCE_CONFIG_IS_EMPTY and leaves
                        // stored data untouched.
                        if (!response.isNullOrEmpty()) {
                            try {
                                // The previous value is kept so that a failed or invalid response
                                // leaves the config loaded earlier in place.
                                val previousConfigData = sourceConfigData
                                // The decrypt call returns null on any decoding or crypto error;
                                // Gson maps null text to null, so isValidJson then returns false
                                // and the old value is restored.
                                sourceConfigData = decryptAesGcmBase64CipherText(response)
                                if (isValidJson()) {
                                    // The publisher copy is rebuilt only from data that has just
                                    // passed validation.
                                    preparePublisherSourceConfig()
                                    if (statusListener != null)
                                        statusListener.onSuccess()
                                } else {
                                    sourceConfigData = previousConfigData
                                    this@VmaxSourceConfiguration.onFailure(
                                        VmaxCoreError(
                                            1001,
                                            SourceConfigConstants.SOURCE_CONFIG_INVALID_JSON
                                        )
                                    )
                                }
                            } catch (e:Exception) {
                                // Catches exceptions raised in the success block that are not
                                // handled lower down, including one thrown by the listener's
                                // onSuccess, and reports them as a parsing error.
                                val sourceConfigInvalidJSONError = VmaxCoreError(
                                    1001,
                                    SourceConfigConstants.SOURCE_CONFIG_PARSING_ERROR
                                )
                                VmaxLogger.showErrorLog(SourceConfigConstants.SOURCE_CONFIG_PARSING_ERROR + " : " + e)
                                this@VmaxSourceConfiguration.onFailure(sourceConfigInvalidJSONError)
                            }
                        } else {
                            val error = VmaxCoreError(1001, SourceConfigConstants.SOURCE_CONFIG_IS_EMPTY)
                            this@VmaxSourceConfiguration.onFailure(error)
                            VmaxLogger.showErrorLog(SourceConfigConstants.SOURCE_CONFIG_IS_EMPTY)
                        }
                    }

                    // Transport failure: the underlying error's description is only logged, and
                    // the listener gets a generic fetch-failed error.
                    override fun onFailure(vmaxError: VmaxError?) {
                        val sourceConfigFetchingFailedError = VmaxCoreError(
                            1001, SourceConfigConstants.SOURCE_CONFIG_FETCHING_FAILED
                        )
                        VmaxLogger.showDebugLog(SourceConfigConstants.SOURCE_CONFIG_FETCHING_FAILED_VMAX_ERROR
                                + vmaxError?.errorDescription)
                        this@VmaxSourceConfiguration.onFailure(sourceConfigFetchingFailedError)
                    }
                })
            httpClientController.request()
        } catch (e: VmaxCoreException) {
            val error = VmaxCoreError(1001, "Failed to fetch data")
            VmaxLogger.showDebugLog(SourceConfigConstants.SOURCE_CONFIG_NETWORK_FETCHING_FAILED)
            onFailure(error)
        }
    }

    /**
     * Parses the full config again and drops its "services" member; if parsing throws, the earlier
     * publisher copy stays as it was.
     */
    private fun preparePublisherSourceConfig() {
        try {
            val sourceConfigObject = JsonTextParser.parseString(sourceConfigData).asJsonObject
            sourceConfigObject.remove(SourceConfigConstants.KUBERA_SERVICES)
            publisherSourceConfigData = sourceConfigObject.toString()
        } catch (e: Exception) {

        }
    }

    /**
     * Does nothing when the fetch was started with a null listener.
     */
    private fun onFailure(error: VmaxError?) {
        sourceConfigStatusListener?.onFailure(error)
    }

    /**
     * Valid means Gson maps the stored text to VmaxSourceConfigurationData with both services and
     * inventory non-null; malformed JSON or a missing member gives false.
     */
    private fun isValidJson(): Boolean = try {
        val sourceConfigData = Gson().fromJson(sourceConfigData, VmaxSourceConfigurationData::class.java)
        sourceConfigData?.services != null && sourceConfigData.inventory != null
    } catch (e: Exception) {
        e.printStackTrace()
        false;
    }

    /**
     * Expects Base64 of a 12-byte nonce followed by the ciphertext with its tag. For example, 100
     * decoded bytes give a 12-byte IV and 88 bytes for doFinal, of which 16 form the 128-bit tag,
     * leaving 72 bytes of plain text. Any failure returns null.
     */
    private fun decryptAesGcmBase64CipherText(cipherText: String?): String? {
        var plainText: String? = null
        VmaxLogger.showDebugLog(SourceConfigConstants.SOURCE_CONFIG_DECRYPT)
        val vmaxManager = VmaxManager.getInstance()!!
        // privateKey is Base64 text; its decoded length must be a valid AES key size (16, 24 or 32
        // bytes), or init throws and null is returned.
        val secretKey = vmaxManager.privateKey
        try {
            val decryptedBytes = Base64.decode(cipherText, Base64.DEFAULT)
            val decodedSecretKeyBytes = Base64.decode(secretKey, Base64.DEFAULT)
            // The algorithm name given to SecretKeySpec is produced at runtime by decodeString.
            val secret = SecretKeySpec(
                decodedSecretKeyBytes,
                decodeString(TextUtils.indexOf("", '0') + 6948, charArrayOf('\u541b', '\u4f3c', '\u624f')).intern()
            )
            // the first 12 bytes are the nonce, the rest is the cipher text with its tag
            val iv = decryptedBytes.copyOfRange(0, 12)
            // Input shorter than 12 bytes makes copyOfRange throw, which the catch turns into a
            // null result.
            val encryptedTextBytes = decryptedBytes.copyOfRange(12, decryptedBytes.size)
            // 128 is the GCM tag length in bits.
            val gcmParameterSpec = GCMParameterSpec(
                128,
                iv
            )
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secret,
                gcmParameterSpec
            )
            // doFinal checks the tag, so a wrong key or altered data throws AEADBadTagException
            // and the method returns null.
            val plainTextBytes = cipher.doFinal(encryptedTextBytes)
            plainText = String(plainTextBytes, Charsets.UTF_8)
            VmaxLogger.showDebugLog(SourceConfigConstants.SOURCE_CONFIG_DECRYPTED)
        } catch (e: Exception) {
            return null
        }
        return plainText
    }

    companion object {
        /**
         * Only read and written inside the synchronized instance getter.
         */
        private var singletonInstance: VmaxSourceConfiguration? = null

        // mixed into every character restored by decodeString
        private val decodeKey: Long = -5069610007916894529L

        /**
         * The synchronized getter creates the instance on first access, so concurrent callers
         * share one object. The type is nullable, but the getter never returns null.
         */
        @JvmStatic
        @get:Synchronized
        val instance: VmaxSourceConfiguration?
            get() {
                if (singletonInstance == null) singletonInstance = VmaxSourceConfiguration()
                return singletonInstance
            }

        // Restores a string stored in encoded form; each character is transformed by the decoder runtime.
        private fun decodeString(key: Int, encoded: CharArray): String {
            // Decodes in two passes over a shared state whose index advanceDecodeIndex moves
            // forward. The first pass sends each character's code to the runtime method "m", which
            // is loaded by reflection and cached under a fixed id, and XORs the long it returns
            // with a key-derived constant. The second pass narrows each long to a char. The output
            // has the same length as the input.
            val state = StringDecodeState()
            state.key = key
            val length = encoded.size
            val transformed = LongArray(length)
            val decoded = CharArray(length)
            try {
                state.index = 0
                while (state.index < encoded.size) {
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    // The cache lookup means the class load and getMethod run only on the first
                    // call that misses.
                    var transform = StringDecoderRuntime.methodCache.get(1685529749)
                    if (transform == null) {
                        transform = (StringDecoderRuntime.loadDecoderClass(
                            8 - View.resolveSize(0, 0),
                            (20030 - View.MeasureSpec.getMode(0)).toChar(),
                            View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        StringDecoderRuntime.methodCache.put(1685529749, transform)
                    }
                    // Method.invoke wraps anything thrown inside in InvocationTargetException,
                    // which the catch below unwraps.
                    val value = (transform as Method).invoke(null, encodedChar.code, state, state) as Long
                    transformed[position] = value xor (decodeKey xor 0x62e3672ae5872e5L)
                    advanceDecodeIndex(state)
                }
                state.index = 0
                while (state.index < encoded.size) {
                    // toInt().toChar() keeps only the low 16 bits of each transformed value.
                    decoded[state.index] = transformed[state.index].toInt().toChar()
                    advanceDecodeIndex(state)
                }
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the original
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
            return String(decoded)
        }

        // Moves the decode position forward through the decoder runtime's "k" method.
        private fun advanceDecodeIndex(state: StringDecodeState) {
            // Both loops in decodeString end only if this call advances state.index; its method is
            // cached under its own id, separate from the one for "m".
            var advance = StringDecoderRuntime.methodCache.get(-1244888242)
            if (advance == null) {
                val minVolume = AudioTrack.getMinVolume()
                advance = (StringDecoderRuntime.loadDecoderClass(
                    8 - (android.os.Process.myPid() shr 22),
                    (20029 - TextUtils.indexOf("", '0')).toChar(),
                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                StringDecoderRuntime.methodCache.put(-1244888242, advance)
            }
            (advance as Method).invoke(null, state, state)
        }
    }
}

/**
 * Log and error texts used by VmaxSourceConfiguration; KUBERA_SERVICES holds the JSON member name
 * that preparePublisherSourceConfig removes.
 */
object SourceConfigConstants {
    const val FETCHING_SOURCE_CONFIG = "SourceConfigService: Fetching data"
    const val SOURCE_CONFIG_SUCCESS_RESPONSE = "SourceConfigService: response received"
    const val SOURCE_CONFIG_INVALID_JSON = "Invalid Source Config Data"
    const val SOURCE_CONFIG_FETCHING_FAILED = "failed to fetch data"
    const val SOURCE_CONFIG_IS_EMPTY = "Source config is empty"
    const val SOURCE_CONFIG_PARSING_ERROR = "Error parsing source config json"
    const val KUBERA_SERVICES = "services"
    const val SOURCE_CONFIG_DECRYPT = "SourceConfigService: decrypting cipher text"
    const val SOURCE_CONFIG_DECRYPTED = "SourceConfigService: decryption completed"
    const val SOURCE_CONFIG_NETWORK_FETCHING_FAILED = "Source config : network failed to fetch data"
    const val SOURCE_CONFIG_FETCHING_FAILED_VMAX_ERROR = "SourceConfigService : failed to fetch data | vmaxError: "
}
