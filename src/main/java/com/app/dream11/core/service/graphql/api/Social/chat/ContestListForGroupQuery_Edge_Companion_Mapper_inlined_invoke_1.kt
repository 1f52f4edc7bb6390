/*
 * Exposes Edge.invoke through the ResponseFieldMapper interface, so code expecting a mapper can
 * turn a ResponseReader into the query's Edge type.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_Edge_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.Edge> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Edge = ContestListForGroupQuery.Edge.invoke(responseReader)
}
