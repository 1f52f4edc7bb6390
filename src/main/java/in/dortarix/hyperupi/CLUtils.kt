/*
 * Connects calls coming from a WebView bridge to the CL service library and returns each result to
 * the page as a JavaScript callback string. Each public action wraps its service call in a CLTask
 * and passes it to handleInit on a background thread, or on the main thread for getCredentials.
 * handleInit starts the service on the first call and runs the task once the service connects. If
 * a start is already in progress, it runs the task at once or queues it until the connect callback
 * drains the queue. Tasks run with the "SC" security provider taken out, and it is put back
 * afterwards. The service instance, the connected flag and the task queue live in the companion,
 * guarded by IO_LOCK. The hashing and encryption helpers all depend on the value that
 * generateRandom stores.
 */
package `in`.dortarix.hyperupi

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Base64
import android.util.Log

import `in`.dortarix.hyper.core.BridgeComponents
import `in`.dortarix.hyper.core.ExecutorManager

import java.lang.reflect.Array
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.npci.upi.security.services.CLRemoteResultReceiver
import org.npci.upi.security.services.CLServices
import org.npci.upi.security.services.ServiceConnectionStatusNotifier

/**
 * Each instance keeps its own provider bookkeeping, lock flag and random value. The service
 * instance, the connected flag and the task queue sit in the companion, so every instance shares
 * them.
 */
class CLUtils(private val bridgeComponents: BridgeComponents) {

    private val context = bridgeComponents.context
    /**
     * Starts true and turns false only when validateIfCLInstanceIsNull stores a non-null service
     * instance. The timeout runnable in handleInit fails its task only while this is still true.
     */
    private var lock = true
    /**
     * Index of "SC" in the Security.getProviders() array at the time of the scan. -1 means the
     * provider was never found, and then both provider helpers do nothing.
     */
    var position = -1
    /**
     * Per-instance copy of the service instance, stored together with the static npciClServices.
     * setCLInstance and getCLInstance fall back to it when the static field or the library lookup
     * gives nothing.
     */
    private var orgNpciCLService: CLServices? = null
    /**
     * Holds the removed provider object so addProviderBack can insert it again. Once it is
     * non-null, findAndRemoveProvider no longer scans the provider list.
     */
    private var provider: Provider? = null
    /**
     * Base64 text of the 16 random bytes from generateRandom. It serves as the salt in sha256 and
     * the IV in aesEncrypt, and registerApp passes it to the service, so generateRandom must run
     * before those calls.
     */
    private var random: String? = null

    companion object {
        private const val CL_UTILS = "cl_utils"
        /**
         * Shared service instance, written by validateIfCLInstanceIsNull and setCLInstance and
         * read first by getCLInstance.
         */
        private var npciClServices: CLServices? = null
        /**
         * Only serviceConnected assigns this flag, setting it true. The "already initiated" branch
         * needs it together with a non-null getCLInstance before it runs a task immediately
         * instead of queueing it.
         */
        private var isServiceConnected: Boolean = false
        /**
         * Monitor shared by the drain in serviceConnected, the check-then-queue in the catch block
         * and the timeout runnable.
         */
        private val IO_LOCK = Any()
        /**
         * Holds tasks submitted while the first initService is still connecting, each with its
         * triggerCallback. It is emptied by the connect callback or cleared by the timeout.
         */
        private val clTaskQueue: Queue<Pair<CLTask, Boolean>> = LinkedList()
        private const val LOG_TAG = "CLUtils"

        /**
         * Encrypts with AES in GCM mode under the raw key bytes and a Base64-decoded IV. In
         * encrypt mode doFinal returns the ciphertext followed by the authentication tag, and the
         * key must be 16, 24 or 32 bytes long for AES to accept it.
         */
        @Throws(Exception::class)
        fun aesEncrypt(textToEncrypt: ByteArray?, secret: ByteArray?, iv: String?): ByteArray {
            val aesSecretKey =  SecretKeySpec(secret, "AES")
            val ivParameterSpec = IvParameterSpec(Base64.decode(iv, 2))
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, aesSecretKey, ivParameterSpec)
            return cipher.doFinal(textToEncrypt)
        }
    }

    /**
     * Picks the thread for a task. Only a task whose runOnMainThread is true, which in this class
     * means getCredentials, runs on the main thread; every other task runs on a background thread.
     */
    private fun executeAndSendCLCallback(
        clTask: CLTask,
        triggerCallback: Boolean,
        serviceConnectedStatus: Boolean
    ) {
        if (clTask.runOnMainThread) {
            ExecutorManager.runOnMainThread {
                sendCLCallback(clTask, triggerCallback, serviceConnectedStatus)
            }
        } else {
            ExecutorManager.runOnBackgroundThread {
                sendCLCallback(clTask, triggerCallback, serviceConnectedStatus)
            }
        }
    }

    /**
     * Runs one task and decides whether its JavaScript is sent. serviceConnectedStatus comes from
     * the caller in handleInit, not from a fresh check, so a task may still find a service
     * instance through getCLInstance even when the status passed in is false.
     */
    private fun sendCLCallback(
        clTask: CLTask,
        triggerCallback: Boolean,
        serviceConnectedStatus: Boolean
    ) {
        // runOnInit runs before the callback check, so the CL action always executes. The provider
        // is removed before and restored after every task, whatever the outcome.
        findAndRemoveProvider()
        val jsExecutionString: String? = clTask.runOnInit()
        addProviderBack()
        // Example: getCredentials passes triggerCallback false. With status true the returned
        // string is dropped, because the result arrives through its ResultReceiver. With status
        // false the string is sent so the page still gets a callback.
        if (!triggerCallback && serviceConnectedStatus) {
            return
        }
        // The string is null when the task's callback name was null, so nothing reaches the
        // WebView in that case.
        if (jsExecutionString != null) {
            bridgeComponents.jsCallback?.addJsToWebView(
                jsExecutionString
            )
        }
    }

    // Restores the "SC" security provider at the position it was removed from
    private fun addProviderBack() {
        // When position is still -1, "SC" was never found and there is nothing to restore.
        if (position != -1)
            Security.insertProviderAt(provider, position)
    }

    // Removes the "SC" security provider while the NPCI CL service is in use, remembering its position
    private fun findAndRemoveProvider() {
        // Scans only while no provider object is held. The loop stops at the first provider named
        // "SC" and records its array index.
        if (provider == null) {
            val providers = Security.getProviders()
            for (i in providers.indices)
                if (providers[i].name == "SC") {
                    position = i
                    break
                }
        }
        // Removal happens whenever a position is known and "SC" is installed, including on repeat
        // calls, so an already removed provider is not replaced by null.
        if (position != -1 && Security.getProvider("SC") != null) {
            provider = Security.getProvider("SC")
            Security.removeProvider("SC")
        }
    }

    /**
     * Every action goes through here. On the first call initService starts the connection and the
     * task runs from serviceConnected. Later calls throw, and the catch block then runs the task,
     * queues it or fails it. triggerCallback defaults to true; only getCredentials passes false.
     */
    private fun handleInit(triggerCallback: Boolean = true, clTask: CLTask) {
        try {
            // The notifier runs later, so this call returns before any task has executed.
            CLServices.initService(context, object : ServiceConnectionStatusNotifier {
                override fun serviceConnected(objInterface: CLServices) {
                    bridgeComponents.trackerInterface.trackAction(
                        "system",
                        "debug",
                        "util",
                        "SERVICE_CONNECTED",
                        "true"
                    )
                    // Set before the background block stores the instance. Until that block
                    // finishes, the catch block can see this flag as true while getCLInstance
                    // still returns null, and it queues the task in that case.
                    isServiceConnected = true
                    ExecutorManager.runOnBackgroundThread {
                        // Takes the provider out before setCLInstance touches the service. Each
                        // task removes and restores it again in sendCLCallback.
                        findAndRemoveProvider()
                        // IO_LOCK orders this block against the timeout runnable and the queueing
                        // in the catch block. Once setCLInstance stores a non-null instance, lock
                        // is false and the timeout no longer fails the task.
                        synchronized(IO_LOCK) {
                            // setCLInstance returns false only when objInterface and the library
                            // instance are both null and no member copy was stored earlier. Every
                            // other path returns true.
                            if (setCLInstance(objInterface)) {
                                executeAndSendCLCallback(clTask, triggerCallback, true)
                            } else {
                                executeAndSendCLCallback(clTask, triggerCallback, false)
                            }
                            // The queue is drained after the first task. Queued tasks always report
                            // connected status true and use the triggerCallback they were queued with.
                            while (clTaskQueue.peek() != null) {
                                clTaskQueue.poll()?.let { (runningClTask, queuedTriggerCallback) ->
                                    executeAndSendCLCallback(runningClTask, queuedTriggerCallback, true)
                                }
                            }
                        }
                    }
                }

                // Only puts the provider back and logs. It does not reset the connected flag, the
                // stored instance or the lock.
                override fun serviceDisconnected() {
                    addProviderBack()
                    bridgeComponents.trackerInterface.trackAction(
                        "system",
                        "debug",
                        "util",
                        "SERVICE_CONNECTED",
                        "false"
                    )
                    Log.e("Error Code : 843", "Description : NPCI Service Disconnected")
                }
            })
        } catch (exception: Exception) {
            // This is tracked for any exception from initService, not only the "already initiated"
            // case.
            bridgeComponents.trackerInterface.trackAction(
                "system",
                "debug",
                "util",
                "SERVICE_INITIATED",
                "true"
            )
            Log.e("NPCICL", "handleInit Exception", exception)
            // The message text is the only thing that separates "a start is in progress or
            // finished" from a real failure. Any other message, or a null message, takes the else
            // branch.
            if ("Service already initiated" == exception.message) {
                // Checked and queued under IO_LOCK, so a task cannot be added after the drain.
                synchronized(IO_LOCK) {
                    // Both checks are needed because isServiceConnected becomes true before the
                    // stored instance is set on the background thread.
                    if (isServiceConnected && getCLInstance() != null) {
                        executeAndSendCLCallback(clTask, triggerCallback, true)
                    } else {
                        clTaskQueue.add(clTask to triggerCallback)
                        // Fails the queued tasks if the service instance has not been set within the timeout
                        val stopTask = Runnable {
                            synchronized(IO_LOCK) {
                                // lock belongs to this instance, while the queue is shared. On
                                // timeout every queued task is dropped without a callback, and
                                // only the task that scheduled this timer gets a failure callback.
                                if (lock) {
                                    clTaskQueue.clear()
                                    executeAndSendCLCallback(clTask, triggerCallback, false)
                                }
                            }
                        }
                        // Each queued task creates its own Timer, and the delay is in
                        // milliseconds, so this runs ten seconds after queueing.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                stopTask.run()
                            }
                        }, 10000)
                    }
                }
            } else {
                // Any other start failure reports status false at once. The task still runs, and
                // performAction sends a plain callback if no instance is found.
                Log.e("NPCICL", "intialiseNPCICL", exception)
                executeAndSendCLCallback(clTask, triggerCallback, false)
            }
        }
    }

    /**
     * Trace: a non-null objInterface is stored by the first check, which returns false, so this
     * returns true. A null one leads to the library lookup: a non-null result is stored and true
     * is returned. A null result returns true only if a member copy exists, and that copy is then
     * written back to the static field. A lookup exception is logged and true is returned.
     */
    private fun setCLInstance(objInterface: CLServices?): Boolean {
        if (validateIfCLInstanceIsNull(objInterface)) {
            try {
                if (validateIfCLInstanceIsNull(CLServices.getClServicesInstance())) {
                    return if (orgNpciCLService != null) {
                        npciClServices = orgNpciCLService
                        true
                    } else false
                }
            } catch (e: Exception) {
                bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in setCLInstance : getClServicesInstance function not found", e)
            }
        }
        return true
    }

    /**
     * Lookup order: the static field, then the member copy, then the library's
     * getClServicesInstance. A result from the library is returned but not stored here, and an
     * exception gives null.
     */
    private fun getCLInstance(): CLServices? {
        return if (npciClServices == null) {
            if (orgNpciCLService == null) {
                try {
                    val clServicesInstance = CLServices.getClServicesInstance()
                    if (clServicesInstance == null) {
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "Get CL Service Instance",
                            "null"
                        )
                        null
                    } else {
                        clServicesInstance
                    }
                } catch (e: Exception) {
                    bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in getCLInstance : getClServicesInstance function not found", e)
                    null
                }
            } else {
                bridgeComponents.trackerInterface.trackAction(
                    "system",
                    "debug",
                    "util",
                    "Get CL Service Instance From Member",
                    "null"
                )
                orgNpciCLService
            }
        } else {
            npciClServices
        }
    }

    /**
     * Despite its name, this check has a side effect. A non-null argument is stored in both fields
     * and clears lock, and the method returns false. Only a null argument returns true.
     */
    private fun validateIfCLInstanceIsNull(orgNpciCLService: CLServices?): Boolean {
        bridgeComponents.trackerInterface.trackAction(
            "system",
            "debug",
            "util",
            "Set CL Service Instance",
            "true"
        )
        if (orgNpciCLService == null) {
            bridgeComponents.trackerInterface.trackAction(
                "system",
                "debug",
                "util",
                "Set CL Service Instance",
                "null"
            )
            return true
        }
        this.orgNpciCLService = orgNpciCLService
        npciClServices = orgNpciCLService
        lock = false
        return false
    }

    /**
     * Example: callback "cb1" and result "true" give window.callUICallback("cb1", "dHJ1ZQ==");
     * with a null callback name the result is null.
     */
    private fun getCallbackStringWithResult(callback: String?, result: String): String? {
        return callback?.let {
            "window.callUICallback(\"" + it + "\", \"" + Base64.encodeToString(result.toByteArray(), 2) + "\");"
        }
    }

    /**
     * Example: callback "cb1" gives window.callUICallback("cb1"), a call with no result, used when
     * no service instance or result string is available.
     */
    private fun getCallbackString(callback: String?): String? {
        return callback?.let { "window.callUICallback(\"$it\")" }
    }

    // Runs the action on the CL service and builds the JS callback; falls back to a plain callback
    private fun performAction(
        npciClServices: CLServices?,
        callback: String?,
        onResult: (String) -> String? = { getCallbackStringWithResult(callback, it) },
        onService: (CLServices) -> String
    ): String? {
        // Trace: with an instance, the action's string goes to onResult. If onResult gives null,
        // which the default does only for a null callback, the plain form is tried and gives null
        // too. Without an instance the action is skipped and the plain callback is returned.
        return if (npciClServices != null) {
            onResult(onService(npciClServices)) ?: getCallbackString(callback)
        } else {
            getCallbackString(callback)
        }
    }

    /**
     * Sends the challenge string from the service as the callback result, after logging the type,
     * deviceId and challenge. A JSONException while building the log map is logged and does not
     * stop the result.
     */
    fun getChallenge(type: String?, deviceId: String?, callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val challenge = it.getChallenge(type, deviceId)
                        val trackerMap = JSONObject()
                        try {
                            trackerMap.put("type", type)
                            trackerMap.put("deviceId", deviceId)
                            trackerMap.put("challenge", challenge)
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in getChallenge", e)
                        }
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "CHALLENGE",
                            trackerMap
                        )
                        challenge
                    }
                }
            })
        }
    }

    /**
     * Draws 16 bytes from SecureRandom and keeps their Base64 form in random, replacing any
     * earlier value. Later HMAC and trust values use whichever value was generated last.
     */
    fun generateRandom(): String {
        val secureRandom = SecureRandom()
        val randomNum = ByteArray(16)
        secureRandom.nextBytes(randomNum)
        val randomStr = Base64.encodeToString(randomNum, 2)
        random = randomStr
        return randomStr
    }

    /**
     * Trace: value1 "a", value2 "b" and salt "s" give the text "a|b|s", and a null part appears as
     * "null". That text is hashed with random as the salt, then AES-GCM encrypted with the decoded
     * userId as the key and random as the IV, and Base64-encoded. Any exception is logged and
     * gives null.
     */
    fun populateHMAC(value1: String?, value2: String?, userId: String?, salt: String?): String? {
        return try {
            Base64.encodeToString(
                aesEncrypt(
                    sha256("$value1|$value2|$salt", random),
                    Base64.decode(userId, 2),
                    random
                ), 2
            )
        } catch (exception: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in populateHMAC", exception)
            null
        }
    }

    /**
     * Hands random to the service next to the hmac, so both must come from the same generateRandom
     * call. The Boolean outcome is sent as the text "true" or "false".
     */
    fun registerApp(
        appName: String?,
        mobileNumber: String?,
        deviceId: String?,
        hmac: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val isRegister = it.registerApp(appName, mobileNumber, deviceId, hmac, random)
                        val trackerMap = JSONObject()
                        try {
                            trackerMap.put("appName", appName)
                            trackerMap.put("mobileNumber", mobileNumber)
                            trackerMap.put("deviceId", deviceId)
                            trackerMap.put("hmac", hmac)
                            trackerMap.put("register", isRegister)
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in registerApp", e)
                        }
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "REGISTER_APP",
                            trackerMap
                        )
                        isRegister.toString()
                    }
                }
            })
        }
    }

    /**
     * Unlike the other actions, this one catches exceptions from the service call and answers with
     * the result "false" instead of failing the task.
     */
    fun isUpiLiteSupported(callback: String?) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return try {
                        performAction(getCLInstance(), callback) {
                            val isSupported = it.isUpiLiteSupported
                            bridgeComponents.trackerInterface.trackAction(
                                "system",
                                "debug",
                                "util",
                                "UPI_SUPPORTED",
                                isSupported
                            )
                            isSupported.toString()
                        }
                    } catch (exception: Exception) {
                        bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in isUpiLiteSupported", exception)
                        // A null callback name makes this null, so sendCLCallback sends nothing.
                        getCallbackStringWithResult(callback, false.toString())
                    }
                }
            })
        }
    }

    /**
     * The service's return value becomes the callback result without toString, unlike the
     * Boolean-returning actions.
     */
    fun isUpiLiteBound(
        mobileNumber: String?,
        deviceId: String?,
        accountReferenceId: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val isBound = it.isUpiLiteBound(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "UPI_BOUND",
                            isBound
                        )
                        isBound
                    }
                }
            })
        }
    }

    /**
     * The Boolean outcome is sent as text and is tracked under the label "UPI_LITE_BOUND".
     */
    fun unBindDevice(
        mobileNumber: String?,
        deviceId: String?,
        accountReferenceId: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val isUnbind = it.unBindDevice(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "UPI_LITE_BOUND",
                            isUnbind
                        )
                        isUnbind.toString()
                    }
                }
            })
        }
    }

    /**
     * Sends the outcome of registering the payload as text. The logged value and the result are
     * the same object.
     */
    fun registerUPILiteOnboarding(
        mobileNumber: String?,
        deviceId: String?,
        accountReferenceId: String?,
        xmlPayload: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val isBound =
                            it.registerUPILiteOnboarding(mobileNumber, deviceId, accountReferenceId, xmlPayload)
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "LITE_ONBOARDING",
                            isBound
                        )
                        isBound.toString()
                    }
                }
            })
        }
    }

    /**
     * Sends the service's state result as its toString form.
     */
    fun registerUPILiteState(
        mobileNumber: String?,
        deviceId: String?,
        accountReferenceId: String?,
        riskParams: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val liteState =
                            it.registerUPILiteState(mobileNumber, deviceId, accountReferenceId, riskParams)
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "LITE_STATE",
                            liteState
                        )
                        liteState.toString()
                    }
                }
            })
        }
    }

    /**
     * The balance value from the service becomes the callback result directly.
     */
    fun getUPILiteBalance(
        mobileNumber: String?,
        deviceId: String?,
        accountReferenceId: String?,
        callback: String?
    ) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        val balance = it.getUPILiteBalance(mobileNumber, deviceId, accountReferenceId)
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "LITE_BALANCE",
                            balance
                        )
                        balance
                    }
                }
            })
        }
    }

    /**
     * The action's result is ignored. onResult always builds the plain callback, so the page gets
     * the same call whether or not the service was found.
     */
    fun unbindNPCICL(callback: String) {
        ExecutorManager.runOnBackgroundThread {
            handleInit(clTask = object : CLTask {
                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback, onResult = { getCallbackString(callback) }) {
                        it.unbindService()
                        ""
                    }
                }
            })
        }
    }

    /**
     * Same hash-then-encrypt path as populateHMAC but over value2 alone, with null turned into the
     * text "null" explicitly.
     */
    fun generateTrustCred(value2: String?, userId: String?): String? {
        return try {
            Base64.encodeToString(aesEncrypt(sha256(value2 ?: "null", random), Base64.decode(userId, 2), random), 2)
        } catch (exception: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in generateTrustCred", exception)
            null
        }
    }

    /**
     * Decodes Base64 text to bytes. Kotlin's String(ByteArray) reads them as UTF-8.
     */
    fun decodeNPCIXmlKeys(nPCIXmlKeys: String?): String {
        return String(Base64.decode(nPCIXmlKeys, 2))
    }

    /**
     * The result comes back asynchronously through resultReceiver, not through runOnInit's return
     * value. Because triggerCallback is false, the string that runOnInit returns is sent only when
     * the task runs with status false.
     */
    fun getCredentials(
        keyCode: String?,
        listKeyPayload: String?,
        credAllowed: String?,
        configuration: String?,
        salt: String?,
        payInfo: String?,
        trust: String?,
        languagePref: String?,
        callback: String?
    ) {
        // Handler() binds to the calling thread's Looper, so getCredentials must be called on a
        // thread that has one. onReceiveResult then runs on that thread.
        val resultReceiver = CLRemoteResultReceiver(object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, bundle: Bundle?) {
                super.onReceiveResult(resultCode, bundle)
                bridgeComponents.trackerInterface.trackAction(
                    "system",
                    "debug",
                    "util",
                    "GET_CREDENTIALS_RESP",
                    "$resultCode $bundle}"
                )
                // A null bundle produces no callback at all, so the page hears nothing for that
                // result.
                if (bundle != null) {
                    val json = JSONObject()
                    for (key in bundle.keySet()) {
                        try {
                            // Each value goes through wrap. A key whose put throws is logged and
                            // skipped, while the other keys are kept.
                            json.put(key, wrap(bundle[key]))
                        } catch (e: JSONException) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in getCredentials", e)
                        }
                    }
                    try {
                        json.put("resultCode", resultCode)
                    } catch (e: Exception) {
                        bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in getCredentials", e)
                    }
                    val callbackString = getCallbackStringWithResult(callback, json.toString())
                    callbackString?.let { bridgeComponents.jsCallback?.addJsToWebView(it) }
                }
            }
        })
        ExecutorManager.runOnMainThread {
            // Runs on the main thread and sets runOnMainThread, so the service call is made there
            // too.
            handleInit(false, object : CLTask {
                override val runOnMainThread: Boolean
                    get() = true

                override fun runOnInit(): String? {
                    return performAction(getCLInstance(), callback) {
                        bridgeComponents.trackerInterface.trackAction(
                            "system",
                            "debug",
                            "util",
                            "NPCI_CL",
                            "OPENED"
                        )
                        try {
                            it.getCredential(
                                keyCode,
                                listKeyPayload,
                                credAllowed,
                                configuration,
                                salt,
                                payInfo,
                                trust,
                                languagePref,
                                resultReceiver
                            )
                        } catch (exception: Exception) {
                            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in getCredentials", exception)
                            // Sent directly because the surrounding task suppresses its own
                            // callback once the service is connected. Without this, a failing
                            // getCredential would leave the page with no callback.
                            getCallbackString(callback)?.let { bridgeComponents.jsCallback?.addJsToWebView(it) }
                        }
                        ""
                    }
                }
            })
        }
    }

    /**
     * Converts a bundle value into something JSONObject.put accepts. Null becomes JSONObject.NULL,
     * JSON types pass through, collections, arrays and maps become JSON containers, and boxed
     * primitives and strings stay as they are. Other java.* objects become their toString text.
     * Any other type, or an exception during conversion, gives null.
     */
    private fun wrap(o: Any?): Any? {
        if (o == null) {
            return JSONObject.NULL
        }
        if (o is JSONArray || o is JSONObject) {
            return o
        }
        if (o == JSONObject.NULL) {
            return o
        }
        try {
            return when {
                o is Collection<*> -> {
                    JSONArray(o)
                }
                o.javaClass.isArray -> {
                    toJSONArray(o)
                }
                o is Map<*, *> -> {
                    JSONObject(o)
                }
                o is Boolean ||
                o is Byte ||
                o is Char ||
                o is Double ||
                o is Float ||
                o is Int ||
                o is Long ||
                o is Short ||
                o is String -> {
                    o
                }
                // Example: a java.util.Date would become its toString text here, while a class
                // outside java.* falls to null.
                o.javaClass.getPackage()?.name?.startsWith("java.") == true -> {
                    o.toString()
                }
                else -> {
                    null
                }
            }
        } catch (exception: Exception) {
            bridgeComponents.trackerInterface.trackAndLogException(LOG_TAG, "api_call", "external_sdk", CL_UTILS, "Exception in wrap", exception)
        }
        return null
    }

    /**
     * Walks any array, primitive or object, through reflection and wraps each element, so nested
     * arrays become nested JSONArrays. A non-array argument throws JSONException.
     */
    @Throws(JSONException::class)
    private fun toJSONArray(o: Any): JSONArray {
        val result = JSONArray()
        if (!o.javaClass.isArray) {
            throw JSONException("Not a primitive array: " + o.javaClass)
        }
        // Array here is java.lang.reflect.Array because of the explicit import, which takes
        // precedence over Kotlin's own Array in this file.
        val length = Array.getLength(o)
        for (i in 0 until length) {
            result.put(wrap(Array.get(o, i)))
        }
        return result
    }

    /**
     * Feeds the Base64-decoded salt into the digest first and the UTF-8 bytes of paramString after
     * it, so the result is the 32-byte SHA-256 of salt bytes followed by text bytes.
     */
    @Throws(Exception::class)
    fun sha256(paramString: String, salt: String?): ByteArray {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(Base64.decode(salt, 2))
        return md.digest(paramString.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * runOnInit performs the service call and returns the JavaScript to send, or null to send
     * nothing. runOnMainThread defaults to false, so a task runs on a background thread unless it
     * overrides this.
     */
    interface CLTask {

        fun runOnInit(): String?
        val runOnMainThread: Boolean
            get() = false
    }

    /**
     * Returns a fixed version string and does not ask the service.
     */
    fun getClVersion(): String {
        return "1.8"
    }
}
