package o

import com.alralin.commons.ResponseListener
import shared.JusPayCardPayments

/** Starts the DortaRix card vault's session for the customer. */
object DortaRixInit {
    @JvmStatic
    fun start(environment: String, tenant: String, customerId: String, listener: ResponseListener<Boolean>) =
        JusPayCardPayments.start(environment, tenant, customerId, listener)
}
