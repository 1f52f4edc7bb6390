/*
 * Wraps the TourPills factory as a function object that builds the tour pills result from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object TourPillsReader : Function1<ResponseReader, TourPillsQuery.TourPills> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.TourPills =
      TourPillsQuery.TourPills.invoke(reader)
}
