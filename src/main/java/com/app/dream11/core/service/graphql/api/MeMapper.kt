package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class MeMapper:addCancellable<ContestSectionDetailsQuery.Me> {  
    /**
     * Delegates to Me.invoke; this class adds no parsing of its own.
     */
    override fun map(responseReader: removeCancellable): ContestSectionDetailsQuery.Me {
        return ContestSectionDetailsQuery.Me.invoke(responseReader)
    }
}
