/*
 * Wraps AsUPIDetails's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.AsUPIDetails

object OptionUpiDetailsReader : Function1<ResponseReader, AsUPIDetails> {
    override fun invoke(reader: ResponseReader): AsUPIDetails =
        AsUPIDetails.invoke(reader)
}
