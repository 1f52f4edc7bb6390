/*
 * Singleton Function1 that builds an Image from a ResponseReader by calling Image.invoke directly.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryEdgeImageReader : Function1<ResponseReader, MiniProfileQuery.Image> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Image =
        MiniProfileQuery.Image.invoke(reader)
}
