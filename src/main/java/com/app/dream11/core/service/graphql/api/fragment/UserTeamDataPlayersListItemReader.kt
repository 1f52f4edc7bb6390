/*
 * Reads one element of a players list as an object, with UserTeamDataPlayerItemReader building the
 * UserTeamData.Player from that element's reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayersListItemReader : Function1<ResponseReader.ListItemReader, UserTeamData.Player> {
    override fun invoke(reader: ResponseReader.ListItemReader): UserTeamData.Player =
            reader.readObject<UserTeamData.Player>(UserTeamDataPlayerItemReader)
}
