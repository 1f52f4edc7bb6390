/*
 * Reads one element of a squads list: readObject on the list item yields a nested object reader,
 * which GetHofUserTeamQuerySquadReader turns into a Squad.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadsListItemReader : Function1<ResponseReader.ListItemReader, Squad> {
    public override fun invoke(reader: ResponseReader.ListItemReader): Squad =
            reader.readObject<Squad> {
                 GetHofUserTeamQuerySquadReader.invoke(it) }
}
