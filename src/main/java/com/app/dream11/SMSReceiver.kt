/*
 * Connects the Play services SMS User Consent flow to a fragment and hands a six-character code
 * from an approved message to an OtpTextListener. requestConsent starts consent listening and
 * registers a result launcher on the fragment. The lifecycle hooks register the broadcast receiver
 * on resume and unregister it on pause. On a successful broadcast, onReceive launches the consent
 * screen. If the user approves, the message flows through handleResult, handleMessage and
 * extractCode to the listener. requestConsent must run before a broadcast arrives, because
 * launchConsent reads the launcher it sets.
 */
package com.app.dream11

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import android.text.TextUtils
import common.OtpTextListener
import o.AppLogger

class SMSReceiver(fragment: Fragment, private val listener: OtpTextListener?) : BroadcastReceiver(), DefaultLifecycleObserver {
    /**
     * The fragment is held weakly so this receiver does not keep it alive; every method that needs
     * a context returns early once it has been cleared.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    /**
     * Set only in registerLauncher; reading it before requestConsent has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Used both to build the pattern and to check the extracted code's length, so the two always
     * agree.
     */
    private val codeLength = 6

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored.
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return

        // The non-null assertion throws if the broadcast carries no extras.
        val extras = intent.extras!!
        // A missing status or any non-SUCCESS code (for example a timeout) ends handling with
        // nothing launched.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?

        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            launchConsent(consentIntent)
        }
    }

    private fun launchConsent(intent: Intent?) {
        try {
            // An ActivityNotFoundException is logged and swallowed, so no code reaches the
            // listener for that message.
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger(this)
            AppLogger.error("SMS_RETRIEVER", e)
        }
    }

    /**
     * Returns group 1 of the first match, or "" when nothing matches.
     */
    private fun extractCode(message: String): String {
        val pattern = Pattern.compile("" + codeLength + "})")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(1)
        } else ""
    }

    fun requestConsent() {
        val context = fragmentRef.get()?.context ?: return
        val client = SmsRetriever.getClient(context)
        // A null sender number means messages from any sender can trigger the consent prompt.
        client.startSmsUserConsent(null)
        registerLauncher()
    }

    private fun registerLauncher() {
        val fragment = fragmentRef.get()
        // Only RESULT_OK is handled; if the user denies or cancels, the listener is left
        // untouched.
        launcher = fragment?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleResult(result.data)
            }
        } as ActivityResultLauncher<Intent>
    }

    private fun handleResult(intent: Intent?) {
        // Returns silently when the result carries no message text.
        val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        handleMessage(message)
    }

    fun handleMessage(message: String) {
        val otp = extractCode(message)
        // A code is forwarded only when it is non-empty and exactly six characters long; for
        // example, a five-character match is dropped.
        if (!TextUtils.isEmpty(otp) && otp.length == codeLength) {
            listener?.setOtpText(otp)
        }
    }

    fun register() {
        val context = fragmentRef.get()?.context ?: return
        // On API 34 and above, a runtime receiver must state its export flag. SEND_PERMISSION
        // limits delivery to senders holding that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(
                this, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(this, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
     * Keeping it paired with register through onPause and onResume keeps the calls balanced.
     */
    fun unregister() {
        fragmentRef.get()?.context?.unregisterReceiver(this)
    }

    /**
     * Once this object is added as a lifecycle observer, the receiver is registered only while the
     * owner is resumed.
     */
    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        unregister()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        register()
    }
}
