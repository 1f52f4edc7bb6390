package o

import android.content.Context
import com.alralin.nonui.WalletOps

/** The payments SDK's device set-up: the device id that wallets are bound to. */
class PaymentsDeviceSetup private constructor() {
    class Initializer {
        companion object {
            @JvmStatic
            fun init(context: Context) = WalletOps.init(context)
        }
    }

    companion object {
        @JvmField
        val initializer = Initializer()
    }
}
