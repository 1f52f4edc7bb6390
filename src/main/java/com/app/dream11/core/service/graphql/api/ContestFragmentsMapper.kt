package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestFragmentsMapper:addCancellable<ContestSectionDetailsQuery.Contest.Fragments> {  
    /**
     * Reads Fragments through Fragments.invoke; no fields are read here directly.
     */
    override fun map(responseReader: removeCancellable): ContestSectionDetailsQuery.Contest.Fragments {
        return ContestSectionDetailsQuery.Contest.Fragments.invoke(responseReader)
    }
}
