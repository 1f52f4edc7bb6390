/*
 * Top-level mapper for the query that turns a response reader into ContestSectionDetailsQuery.Data
 * by delegating to Data.invoke, with no extra processing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestSectionDetailsQueryResponseMapper:ResponseFieldMapper<ContestSectionDetailsQuery.Data> {  
    override fun map(responseReader: ResponseReader): ContestSectionDetailsQuery.Data {
        return ContestSectionDetailsQuery.Data.invoke(responseReader)
    }
}
