package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Edge

// Writes each edge through its own marshaller; null edges are written as null.
internal object ContestInvitationsListEdgesWriter :
    Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(data: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all, while a null element still passes null for its
        // position.
        data?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
    }
}
