package o

import android.content.Context
import com.alralin.network.PaymentsGraphQL

/** The payments SDK's set-up: where its payment server is (the setting alralin_server_url). */
class PaymentServerSetup private constructor() {
    companion object {
        @JvmField
        val instance = PaymentServerSetup()

        @JvmStatic
        fun init(context: Context) = PaymentsGraphQL.init(context)
    }
}
