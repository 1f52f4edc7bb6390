/*
 * Function object that turns a response reader into an Artwork by calling Artwork.invoke;
 * ArtworkFieldReader uses it for each list item.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkReader : (ResponseReader) -> Artwork {
    override fun invoke(reader: ResponseReader): Artwork {
        return Artwork.invoke(reader)
    }
}
