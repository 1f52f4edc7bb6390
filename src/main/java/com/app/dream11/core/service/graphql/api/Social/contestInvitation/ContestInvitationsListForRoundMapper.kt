/*
 * Implements Apollo's ResponseFieldMapper for ContestInvitationsListForRound by passing the
 * response reader straight to that type's invoke, which reads the fields and builds the result.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.ContestInvitationsListForRound

class ContestInvitationsListForRoundMapper :
    ResponseFieldMapper<ContestInvitationsListForRound> {
    override fun map(responseReader: ResponseReader): ContestInvitationsListForRound {
        // The mapper adds no checks or defaults, so missing or malformed fields are handled only
        // by that invoke.
        return ContestInvitationsListForRound.invoke(responseReader)
    }
}
