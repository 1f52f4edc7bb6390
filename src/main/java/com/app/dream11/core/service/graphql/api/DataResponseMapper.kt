/*
 * Adapts AccountQuery.Data's reader-based factory to Apollo's ResponseFieldMapper, so Data is
 * built directly from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<Data?> {

  override fun map(responseReader: ResponseReader): Data? = Data.invoke(responseReader)
}
