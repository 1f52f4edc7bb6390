/*
 * Wraps Artwork2's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Artwork2

object WalletDetailsArtworkReader : Function1<ResponseReader, Artwork2> {
    override fun invoke(reader: ResponseReader): Artwork2 =
        Artwork2.invoke(reader)
}
