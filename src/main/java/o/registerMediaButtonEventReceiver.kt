package o

import com.app.dream11.dream11.DreamApplication

/** The app's session settings, kept in the device's store. */
object registerMediaButtonEventReceiver {
    @JvmStatic
    fun InstrumentAction(): registerMediaButtonEventReceiver = this

    fun `HaptikSDK$b`(): Session = Session(getRemoteControlClient.valueOf(DreamApplication.appContext).`HaptikSDK$c`().`$values`())

    class Session(private val storage: setMediaButtonReceiver) {
        /** The refresh token. */
        fun `R$animator`(): String = storage.getString("refresh_token", "") ?: ""

        /** How long the app waits between two token requests (the backend's setting, kept in the store). */
        fun getTokenReqCoolOffPeriodInMillis(): Int = storage.getInt("token_req_cool_off_period_millis", 0)
    }
}
