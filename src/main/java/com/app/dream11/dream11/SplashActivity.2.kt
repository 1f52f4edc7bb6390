package com.app.dream11.dream11

import android.content.Intent
import android.os.Bundle
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Timer
import java.util.TimerTask
import o.AppController
import o.AppFlowController
import o.CipherState
import o.DecodeState
import o.DeviceInfo
import o.LoginController
import org.json.JSONObject

class SplashActivity : BaseActivity() {

    private val appController by lazy { AppController() }
    private val pref by lazy { DreamApplication.instance.prefStore }
    private val forceStartTimer by lazy { Timer() }
    private val loginController by lazy { LoginController() }
    private val appFlowController by lazy { AppFlowController() }

    private fun startLogicForTimeout() {
        forceStartTimer.schedule(object : TimerTask() {
            override fun run() {
                DreamApplication.instance.flushPendingMessages()
            }
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLaunch()
    }

    private fun initLaunch() {
        setContentView(R.layout.activity_splash)
        sendAppLaunchEvent(DreamApplication.instance.deviceEnv, intent.getStringExtra("attributionMetaData") ?: "")
        if (isFinishing) return
        appController.initSdks()
        when (appFlowController.getFlowState(this)) {
            Defaults.FLOW_STATE_APP_INTRO -> {
                startIntroActivity(Intent(this, OnBoardActivity::class.java), Constants.FLOW_STATE_APP_INTRO)
            }
            Defaults.FLOW_STATE_LOGIN -> {
                startLoginActivity(Intent(this, LoginActivity::class.java), Constants.FLOW_STATE_LOGIN)
            }
            Defaults.FLOW_STATE_MAIN ->{
                checkAppLaunchLogic()
            }
        }
    }

    private fun startIntroActivity(intent: Intent, flowState: String) {
        intent.putExtra(Constants.FLOW_STATE_KEY, flowState)
        startActivity(intent)
        finish()
    }

    private fun startLoginActivity(intent: Intent, flowState: String) {
        val metaData = DreamApplication.instance.branchHandler.session.latestReferringParams
        intent.putExtra(Constants.REFER_METADATA, metaData?.toString())
        intent.putExtra(Constants.FLOW_STATE_KEY, flowState)
        startActivity(intent)
        finish()
    }

    /**
     * Starts AppLaunch logic
     */
    private fun checkAppLaunchLogic() {
        sendAppInstalledEvent(DreamApplication.instance.deviceEnv, intent.getStringExtra("attributionMetaData") ?: "")
        getRelevantAction()
    }

    // Tracks an invite deeplink when the referring data carries an invite context
    private fun getRelevantAction() {
        getLatestReferring(intent)?.let { refData ->
            refData.optString(AppConstants.inviteContextBranch).takeIf { it.isNotEmpty() }?.let { inviteContext ->
                AppConstants.inviteContext = inviteContext
                appController.trackEvent("Invite Deeplink") {
                    put("screen", "Invite Deeplink")
                }
                appController.setInviteContext(inviteContext)
                finish()
            }
        }
    }

    private fun getLatestReferring(intent: Intent) = if (intent.hasExtra("branch"))
        JSONObject(intent.getStringExtra("branch"))
    else DreamApplication.instance.branchHandler.session.latestReferringParams

    private fun sendAppLaunchEvent(device: DeviceInfo, attributionMetadata: String) {
        appController.trackEvent("AppPrelaunch") {
            put("platform", decodeInts(intArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 16).intern())
            put("device", device.manufacturer + " " + device.model)
            put("appVersion", device.appVersion)
            put("", device.extraInfo)
            put("deviceFingerprint", device.deviceFingerprint)
            put("serviceProvider", device.serviceProvider)
            put("connectionType", device.connectionType)
            put("isFirstInstall", appController.isFirstInstall)
            put("attributionMetadata", attributionMetadata)
        }
    }

    private fun sendAppInstalledEvent(device: DeviceInfo, attributionMetadata: String) {
        appController.trackEvent("AppLaunch") {
            put("platform", decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 16).intern())
            put("device", device.manufacturer + " " + device.model)
            put("appVersion", device.appVersion)
            put("", device.extraInfo)
            put("deviceFingerprint", device.deviceFingerprint)
            put("serviceProvider", device.serviceProvider)
            put("connectionType", device.connectionType)
            put("isFirstInstall", appController.isFirstInstall)
            put("attributionMetadata", attributionMetadata)
        }
    }

    companion object {
        // Keys for the char-pair string decoder
        private const val CHAR_KEY_0 = '\u5bd5'
        private const val CHAR_KEY_1 = '\u9620'
        private const val CHAR_KEY_2 = '\uf004'
        private const val CHAR_KEY_3 = '\u9469'

        // Key schedule for the int-pair string decoder
        private val INT_KEY = intArrayOf()

        private fun decodeChars(input: CharArray, length: Int): String {
            synchronized(DecodeState.lock) {
                val output = CharArray(input.size)
                DecodeState.index = 0
                val block = CharArray(2)
                while (DecodeState.index < input.size) {
                    block[0] = input[DecodeState.index]
                    block[1] = input[DecodeState.index + 1]
                    var sum = 58224
                    for (i in 0 until 16) {
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + CHAR_KEY_0.code)) xor ((block[0].code ushr 5) + CHAR_KEY_1.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + CHAR_KEY_2.code)) xor ((block[1].code ushr 5) + CHAR_KEY_3.code))).toChar()
                        sum -= 40503
                    }
                    output[DecodeState.index] = block[0]
                    output[DecodeState.index + 1] = block[1]
                    DecodeState.index += 2
                }
                return String(output, 0, length)
            }
        }

        private fun decodeInts(input: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val output = CharArray(input.size shl 1)
                val key = INT_KEY.clone()
                CipherState.index = 0
                while (CipherState.index < input.size) {
                    block[0] = (input[CipherState.index] shr 16).toChar()
                    block[1] = input[CipherState.index].toChar()
                    block[2] = (input[CipherState.index + 1] shr 16).toChar()
                    block[3] = input[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.mixKey(key)
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor key[i]
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.mixKey(key)
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                return String(output, 0, length)
            }
        }
    }
}
