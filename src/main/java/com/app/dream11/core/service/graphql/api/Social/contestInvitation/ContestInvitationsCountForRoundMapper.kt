/*
 * Implements Apollo's ResponseFieldMapper for ContestInvitationsCountForRound by handing the whole
 * response reader to that type's own invoke, which builds the object from the current field.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.ContestInvitationsCountForRound

class ContestInvitationsCountForRoundMapper :
    ResponseFieldMapper<ContestInvitationsCountForRound> {
    override fun map(responseReader: ResponseReader): ContestInvitationsCountForRound {
        // Keeps no state of its own, so one instance can be reused for every response.
        return ContestInvitationsCountForRound.invoke(responseReader)
    }
}
