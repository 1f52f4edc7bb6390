/*
 * Wraps ContestInvitationsListForRound's invoke in a stateless singleton function, letting callers
 * hand it over as a ResponseReader-to-value function instead of creating a mapper.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.ContestInvitationsListForRound

internal object ContestInvitationsListForRoundReader :
    Function1<ResponseReader, ContestInvitationsListForRound> {
    override fun invoke(reader: ResponseReader): ContestInvitationsListForRound = ContestInvitationsListForRound
        .invoke(
            reader
        )
}
