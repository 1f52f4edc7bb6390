/*
 * Wraps AsNetbankingBanks's reader-taking invoke as a Function1 object, so it can be passed
 * wherever a parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.AsNetbankingBanks

object OptionNetbankingBanksReader : Function1<ResponseReader, AsNetbankingBanks> {
    override fun invoke(reader: ResponseReader): AsNetbankingBanks =
        AsNetbankingBanks.invoke(reader)
}
