/*
 * Wraps Artwork3's reader-taking invoke as a Function1 object, so it can be passed wherever a
 * parsing function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.alralin.graphql.api.PaymentSectionsQuery.Artwork3

object UpiDetailsArtworkReader : Function1<ResponseReader, Artwork3> {
    override fun invoke(reader: ResponseReader): Artwork3 =
        Artwork3.invoke(reader)
}
