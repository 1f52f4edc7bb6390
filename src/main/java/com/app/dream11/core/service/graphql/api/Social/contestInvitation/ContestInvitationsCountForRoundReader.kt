/*
 * Exposes ContestInvitationsCountForRound's invoke as a stateless singleton function object, so it
 * can be passed wherever a function from ResponseReader to that type is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.ContestInvitationsCountForRound

internal object ContestInvitationsCountForRoundReader :
    Function1<ResponseReader, ContestInvitationsCountForRound> {
    override fun invoke(reader: ResponseReader): ContestInvitationsCountForRound = ContestInvitationsCountForRound
        .invoke(
            reader
        )
}
