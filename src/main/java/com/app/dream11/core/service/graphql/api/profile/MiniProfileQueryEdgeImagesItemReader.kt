/*
 * Reads one Image from a list element by opening its nested object and parsing it with
 * MiniProfileQueryEdgeImageReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryEdgeImagesItemReader : Function1<ResponseReader.ListItemReader,
    MiniProfileQuery.Image> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.Image =
        reader.readObject(MiniProfileQueryEdgeImageReader)
}
