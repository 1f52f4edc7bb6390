package o

import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.network.PaymentsGraphQL
import io.reactivex.rxjava3.core.Observable

/** The payment server's settings for the bank pages: OTP auto-read for card pages, and for net banking pages. */
class BankPageSettingsRepository private constructor() {

    /** The net banking pages' settings. */
    fun netBankingSettings(merchantKey: String, accountKey: String, checksum: String, base64Request: String,
                         customerId: String): Observable<GetNetBankingConfigQuery.Data> =
        PaymentsGraphQL.observe(GetNetBankingConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request))

    /** The card OTP pages' settings. */
    fun otpReadSettings(merchantKey: String, accountKey: String, checksum: String, base64Request: String,
                   customerId: String): Observable<GetOTPReadConfigQuery.Data> =
        PaymentsGraphQL.observe(GetOTPReadConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request))

    companion object {
        private val instance = BankPageSettingsRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
