package o

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UserAccountResponse
import upiplugin.UpiPlugin

/**
 * UPI on this device (UPI direct): the session with the bank's UPI plugin, which binds the customer's SIM and bank
 * account to this device; onboarding, paying from a bound account and managing the accounts run through it.
 */
class UpiDirectSession private constructor() {

    /** Starts the UPI session for the merchant's customer; the listener gets whether it started. */
    fun initiate(merchantKey: String, accountKey: String, merchantCustomerId: String, listener: ResponseListener<Boolean>) =
        UpiPlugin.initiate(merchantKey, accountKey, merchantCustomerId, listener)

    /** The customer's bank accounts bound on this device. */
    fun fetchUserAccounts(activity: FragmentActivity, base64Request: String, checksum: String,
                   listener: ResponseListener<UserAccountResponse>) = UpiPlugin.userAccounts(base64Request, listener)

    /** Onboards the customer: binds this device and links a bank account. */
    fun onboard(activity: Activity, base64Request: String, checksum: String, listener: ResponseListener<Any>) =
        UpiPlugin.run("ONBOARDING", base64Request, listener)

    /** Pays from a bound bank account. */
    fun pay(activity: Activity, base64Request: String, checksum: String, accountRefId: String, ifsc: String,
                   bankName: String, bankCode: String, accountType: String, deviceFingerprint: String, customerMobile: String,
                   bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String,
                   isPrimary: String, otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean,
                   listener: ResponseListener<Any>) = UpiPlugin.run("PAY", base64Request, listener)

    /** Manages the bound accounts. */
    fun manageAccounts(activity: Activity, base64Request: String, checksum: String, listener: ResponseListener<Any>) =
        UpiPlugin.run("UPI_PROFILE_MANAGEMENT", base64Request, listener)

    /** The plugin's screens' results. */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = Unit

    companion object {
        @JvmField
        val instance = UpiDirectSession()

        /** Whether a plugin step is running (Back then waits). */
        @JvmStatic
        fun isBusy(): Boolean = UpiPlugin.busy

        /** Ends the UPI session. */
        @JvmStatic
        fun terminate() = UpiPlugin.terminate()

        /** The answers to the permissions the plugin asked for (SMS, phone state). */
        @JvmStatic
        fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) = Unit
    }
}
