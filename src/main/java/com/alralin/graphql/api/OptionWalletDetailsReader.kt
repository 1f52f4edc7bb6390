/*
 * Wraps AsWalletDetails's reader-taking invoke as a Function1 object, so it can be passed wherever
 * a parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.AsWalletDetails

object OptionWalletDetailsReader : Function1<ResponseReader, AsWalletDetails> {
    override fun invoke(reader: ResponseReader): AsWalletDetails =
        AsWalletDetails.invoke(reader)
}
