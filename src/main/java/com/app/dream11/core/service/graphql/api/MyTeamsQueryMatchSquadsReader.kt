/*
 * Function-typed adapter that builds a MyTeamsQuery.Squad from a ResponseReader by calling Squad's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryMatchSquadsReader : Function1<ResponseReader, MyTeamsQuery.Squad> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Squad =
      MyTeamsQuery.Squad.invoke(reader)
}
