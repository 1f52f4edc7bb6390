/*
 * Response mapper that parses the whole PlayerStatsQuery.Data from the reader it is given, with
 * the result typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = PlayerStatsQuery.Data.invoke(responseReader)
}
