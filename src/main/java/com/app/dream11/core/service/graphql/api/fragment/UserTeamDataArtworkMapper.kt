/*
 * Builds a UserTeamData.Artwork from an Apollo ResponseReader by passing the reader straight to
 * the Artwork constructor that takes one.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataArtworkMapper : ResponseFieldMapper<UserTeamData.Artwork?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.Artwork(responseReader)
}
