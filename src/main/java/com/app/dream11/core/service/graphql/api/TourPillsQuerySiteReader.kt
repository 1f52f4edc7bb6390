/*
 * Wraps TourPillsQuery.Site.invoke as a file-private Function1 object that builds a Site from each
 * ResponseReader it gets.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object TourPillsQuerySiteReader : Function1<ResponseReader, TourPillsQuery.Site> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.Site = TourPillsQuery.Site.invoke(reader)
}
