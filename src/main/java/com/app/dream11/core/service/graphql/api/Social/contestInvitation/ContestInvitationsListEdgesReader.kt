package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Edge

// Reads each item of the edges list as a nested Edge object.
internal object ContestInvitationsListEdgesReader :
    Function1<ResponseReader.ListItemReader, Edge> {
    /**
     * Reads the nested object through ContestInvitationsListEdgeReader, which builds the Edge from
     * its fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject<Edge>(
        ContestInvitationsListEdgeReader
    )
}
