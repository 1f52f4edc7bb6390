/*
 * ResponseFieldMapper that reads the fragments attached to an Edge, passing the reader to
 * Edge.Fragments' invoke, which builds the Fragments holder.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery.Edge

class EdgeFragmentsMapper : ResponseFieldMapper<Edge.Fragments> {
    override fun map(responseReader: ResponseReader): Edge.Fragments {
        return Edge.Fragments.invoke(responseReader)
    }
}
