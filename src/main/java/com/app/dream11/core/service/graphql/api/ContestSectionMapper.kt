package com.app.dream11.core.service.graphql.api

import o.addCancellable
import o.removeCancellable

class ContestSectionMapper:addCancellable<ContestSectionDetailsQuery.ContestSection> {  
    /**
     * Delegates entirely to ContestSection.invoke; no parsing happens in this class.
     */
    override fun map(responseReader: removeCancellable): ContestSectionDetailsQuery.ContestSection {
        return ContestSectionDetailsQuery.ContestSection.invoke(responseReader)
    }
}
