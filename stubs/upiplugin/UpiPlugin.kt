// Stand-in for the bank's UPI plugin (the NPCI common library and the bank's UPI SDK), which binds the customer's
// SIM and bank account to the device. It can't be had here, and this device (no SIM) can't be bound: a session starts
// unbound, and each flow that needs a bound device ends with an error saying so.
package upiplugin

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UserAccountResponse

object UpiPlugin {
    @Volatile
    var busy = false
        private set

    private var customerId: String? = null

    fun initiate(merchantKey: String, accountKey: String, merchantCustomerId: String, listener: ResponseListener<Boolean>) {
        customerId = merchantCustomerId
        listener.onEvent(Response.Complete(false))
    }

    fun userAccounts(base64Request: String, listener: ResponseListener<UserAccountResponse>) {
        listener.onEvent(Response.Error(IllegalStateException("No bank account is bound to this device")))
    }

    fun run(action: String, base64Request: String, listener: ResponseListener<Any>) {
        listener.onEvent(Response.Error(IllegalStateException("$action needs a SIM bound to this device, and this device has none")))
    }

    fun terminate() {
        customerId = null
        busy = false
    }
}
