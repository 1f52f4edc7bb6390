package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts parsing of the Edge's fragment holder to ResponseFieldMapper; Fragments.invoke does the work.
 */
class EdgeFragmentsMapper : ResponseFieldMapper<MyContestsQuery.Edge.Fragments>
{
    public override fun map(responseReader: ResponseReader): MyContestsQuery.Edge.Fragments = MyContestsQuery.Edge.Fragments.invoke(responseReader)
}
