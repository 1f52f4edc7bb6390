/*
 * Maps a response reader to one Edge of the invitation list by delegating to Edge's invoke; the
 * mapper itself holds no state.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Edge

class EdgeMapper : ResponseFieldMapper<Edge> {
    override fun map(responseReader: ResponseReader): Edge {
        return Edge.invoke(responseReader)
    }
}
