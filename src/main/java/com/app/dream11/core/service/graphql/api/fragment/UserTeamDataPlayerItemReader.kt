/*
 * Function value that builds a UserTeamData.Player from a reader;
 * UserTeamDataPlayersListItemReader hands it each list element's object reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerItemReader : Function1<ResponseReader, UserTeamData.Player> {
    override fun invoke(reader: ResponseReader): UserTeamData.Player = UserTeamData.Player(reader)
}
