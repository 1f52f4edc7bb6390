/*
 * Wraps AsCardDetails's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.AsCardDetails

object OptionCardDetailsReader : Function1<ResponseReader, AsCardDetails> {
    override fun invoke(reader: ResponseReader): AsCardDetails =
        AsCardDetails.invoke(reader)
}
