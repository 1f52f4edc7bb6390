/*
 * Wraps the UserTeamData.Artwork constructor as a function value, so the artwork list item reader
 * can pass it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerArtworkReader : Function1<ResponseReader, UserTeamData.Artwork> {
    override fun invoke(reader: ResponseReader): UserTeamData.Artwork =
            UserTeamData.Artwork(reader)
}
