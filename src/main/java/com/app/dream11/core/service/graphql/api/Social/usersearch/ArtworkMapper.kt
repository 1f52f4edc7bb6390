/*
 * Implements Apollo's ResponseFieldMapper for Artwork; map hands the whole reader to
 * Artwork.invoke and returns that non-null result unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArtworkMapper : ResponseFieldMapper<Artwork> {
    override fun map(responseReader: ResponseReader): Artwork {
        return Artwork.invoke(responseReader)
    }
}
