/*
 * Singleton function that builds one Edge through Edge's invoke; ContestInvitationsListEdgesReader
 * passes it to readObject for each edges item.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Edge

internal object ContestInvitationsListEdgeReader : Function1<ResponseReader, Edge> {
    override fun invoke(reader: ResponseReader): Edge = Edge
        .invoke(
            reader
        )
}
