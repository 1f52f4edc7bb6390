/*
 * Gives Apollo a ResponseFieldMapper for Edge whose map forwards the reader to Edge.invoke and
 * returns that non-null result unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeMapper : ResponseFieldMapper<Edge> {
    override fun map(responseReader: ResponseReader): Edge {
        return Edge.invoke(responseReader)
    }
}
