/*
 * ResponseFieldMapper that produces ContestSectionDetailsQuery.Me by passing the reader directly
 * to Me.invoke, with no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeMapper:ResponseFieldMapper<ContestSectionDetailsQuery.Me> {  
    override fun map(responseReader: ResponseReader): ContestSectionDetailsQuery.Me {
        return ContestSectionDetailsQuery.Me.invoke(responseReader)
    }
}
