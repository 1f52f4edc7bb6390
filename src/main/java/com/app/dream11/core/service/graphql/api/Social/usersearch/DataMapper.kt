package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Data
import o.ResponseMapper
import o.ResponseReader

/**
 * Parses the same way as DataResponseMapper, since both call Data.invoke.
 */
class DataMapper : ResponseMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
