/*
 * Function-object form of the myTours reader: invoking it with a ResponseReader returns a
 * GetToursQuery.MyTours.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetToursQuerySiteMyToursReader : Function1<ResponseReader, GetToursQuery.MyTours> {
  override operator fun invoke(reader: ResponseReader): GetToursQuery.MyTours =
      GetToursQuery.MyTours(reader)
}
