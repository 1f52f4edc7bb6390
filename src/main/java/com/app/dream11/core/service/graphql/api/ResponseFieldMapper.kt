/*
 * Builds the promotional matches query data by passing the response reader to the Data companion
 * factory, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ResponseFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<PromotionalMatchesQuery.Data> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Data = PromotionalMatchesQuery.Data.Companion.invoke(responseReader)
}
