package o

import com.app.dream11.react.D11PaymentManager.UPIApp

/** The UPI app lists that the JavaScript's UPI listeners hand on: none, or one app. */
object UpiAppLists {
    @JvmStatic
    fun empty(): List<UPIApp> = emptyList()

    @JvmStatic
    fun single(app: UPIApp): List<UPIApp> = listOf(app)
}
