package common

import android.app.Application
import com.alralin.nonui.AlraLin

/** Readies the payments SDK before a payment screen uses it. */
object PaymentInitializer {
    @JvmStatic
    fun initialize(application: Application) = AlraLin.init(application)
}
