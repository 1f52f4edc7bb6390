/*
 * Adapts the ResponseFieldMapper interface to build a ContestSectionDetailsQuery.Contest.Fragments
 * by passing the response reader straight to Fragments.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestFragmentsMapper:ResponseFieldMapper<ContestSectionDetailsQuery.Contest.Fragments> {  
    override fun map(responseReader: ResponseReader): ContestSectionDetailsQuery.Contest.Fragments {
        return ContestSectionDetailsQuery.Contest.Fragments.invoke(responseReader)
    }
}
