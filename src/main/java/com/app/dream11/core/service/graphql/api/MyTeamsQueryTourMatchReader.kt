/*
 * Function-typed adapter that builds a MyTeamsQuery.Match from a ResponseReader by calling Match's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryTourMatchReader : Function1<ResponseReader, MyTeamsQuery.Match> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Match =
      MyTeamsQuery.Match.invoke(reader)
}
