/*
 * Reads one element of an artwork list as an object, leaving the construction of that object's
 * UserTeamData.Artwork to UserTeamDataPlayerArtworkReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerArtworkListItemReader :
		Function1<ResponseReader.ListItemReader, UserTeamData.Artwork> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserTeamData.Artwork =
            reader.readObject<UserTeamData.Artwork>(UserTeamDataPlayerArtworkReader)
}
