/*
 * Builds the query's Data result by passing the whole response reader to
 * GetSavedCardDetailQuery.Data.invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
    override fun map(responseReader: ResponseReader): GetSavedCardDetailQuery.Data = GetSavedCardDetailQuery.Data.invoke(responseReader)
}
