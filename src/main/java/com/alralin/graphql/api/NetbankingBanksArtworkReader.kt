/*
 * Wraps Artwork1's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Artwork1

object NetbankingBanksArtworkReader : Function1<ResponseReader, Artwork1> {
    override fun invoke(reader: ResponseReader): Artwork1 =
        Artwork1.invoke(reader)
}
