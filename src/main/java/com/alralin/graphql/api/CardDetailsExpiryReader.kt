/*
 * Wraps Expiry's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Expiry

object CardDetailsExpiryReader : Function1<ResponseReader, Expiry> {
    override fun invoke(reader: ResponseReader): Expiry =
        Expiry.invoke(reader)
}
