/*
 * Response mapper that parses a PlayerStatsQuery.Stat from the reader it is given, with the result
 * typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StatMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = PlayerStatsQuery.Stat.invoke(responseReader)
}
