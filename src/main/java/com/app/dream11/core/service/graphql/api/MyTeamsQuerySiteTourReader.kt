/*
 * Function-typed adapter that builds a MyTeamsQuery.Tour from a ResponseReader by calling Tour's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySiteTourReader : Function1<ResponseReader, MyTeamsQuery.Tour> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Tour =
      MyTeamsQuery.Tour.invoke(reader)
}
