/*
 * Wraps Health1's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Health1

object WalletDetailsHealthReader : Function1<ResponseReader, Health1> {
    override fun invoke(reader: ResponseReader): Health1 =
        Health1.invoke(reader)
}
