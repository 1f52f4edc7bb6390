/*
 * Adapts TourPillsQuery.Flag.invoke to ResponseFieldMapper, so a flag can be read through a mapper
 * object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryFlagMapper : ResponseFieldMapper<TourPillsQuery.Flag> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Flag = TourPillsQuery.Flag.invoke(responseReader)
}
