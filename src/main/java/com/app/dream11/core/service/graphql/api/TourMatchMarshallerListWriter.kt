/*
 * Writes a nullable list of home-site matches into a response list writer by handing over each
 * match's marshaller. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TourMatchMarshallerListWriter : Function2<List<ShmeHomeSiteQuery.Match>?, ResponseWriter.valueOf, Unit> {
  override fun invoke(
    value: List<ShmeHomeSiteQuery.Match>?,
    listItemWriter: ResponseWriter.valueOf,
  ) {
    value?.forEach { value_ ->
      listItemWriter.toString(value_.marshaller())
    }
  }
}
