package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class MeMapper:ResponseFieldMapper<ContestSectionDetailsQuery.Me> {  
    /**
     * Delegates to Me.invoke; this class adds no parsing of its own.
     */
    override fun map(responseReader: removeCancellable): ContestSectionDetailsQuery.Me {
        return ContestSectionDetailsQuery.Me.invoke(responseReader)
    }
}
