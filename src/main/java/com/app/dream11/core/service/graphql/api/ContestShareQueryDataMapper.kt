/*
 * Lets ContestShareQuery.Data be read through the ResponseFieldMapper interface by calling
 * Data.invoke on the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestShareQueryDataMapper : ResponseFieldMapper<ContestShareQuery.Data?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Data? {
        return ContestShareQuery.Data.invoke(responseReader)
    }
}
