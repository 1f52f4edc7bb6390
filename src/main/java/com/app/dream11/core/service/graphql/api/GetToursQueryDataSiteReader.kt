/*
 * Function-object form of the site reader: invoking it with a ResponseReader returns a
 * GetToursQuery.Site built from that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQueryDataSiteReader : Function1<ResponseReader, GetToursQuery.Site> {
  override operator fun invoke(reader: ResponseReader): GetToursQuery.Site =
      GetToursQuery.Site(reader)
}
