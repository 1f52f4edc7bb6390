package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper for the whole query result; nested fields parse through their own readers.
 */
class ContestShareQueryDataMapper : ResponseMapper<ContestShareQuery.Data?> {
    override fun map(responseReader: ResponseReader): ContestShareQuery.Data? {
        return ContestShareQuery.Data.invoke(responseReader)
    }
}
