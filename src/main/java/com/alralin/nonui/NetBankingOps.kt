package com.alralin.nonui

import com.alralin.commons.ResponseListener
import com.alralin.commons.pay_instrument.NetBankingInstrument
import com.alralin.graphql.api.GetNetBakingBanksQuery
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.apollographql.apollo.api.Input

/**
 * Net banking: the banks the payment server offers, and a payment on the chosen bank's page (NetBankingWebViewActivity),
 * whose result comes back to onActivityResult.
 */
object NetBankingOps {

    /** The banks that offer net banking for this request. */
    fun getBanks(base64Request: String, checksum: String, listener: ResponseListener<List<NetBankingInstrument>>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(GetNetBakingBanksQuery(auth.merchantKey, auth.accountKey, auth.customer.id, Input.absent(),
            checksum, Input.fromNullable(base64Request))).deliver(listener) { data ->
            data.netbankingBanks.filter { it.isAvailable != false }.map { NetBankingInstrument(it.name, it.code, it.artwork?.src) }
        }
    }
}
