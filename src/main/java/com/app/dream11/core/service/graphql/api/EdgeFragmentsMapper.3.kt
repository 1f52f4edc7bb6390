package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

/**
 * Adapts parsing of the Edge's fragment holder to FieldMapper; Fragments.invoke does the work.
 */
class EdgeFragmentsMapper : FieldMapper<MyContestsQuery.Edge.Fragments>
{
    public override fun map(responseReader: ResponseReader): MyContestsQuery.Edge.Fragments = MyContestsQuery.Edge.Fragments.invoke(responseReader)
}
