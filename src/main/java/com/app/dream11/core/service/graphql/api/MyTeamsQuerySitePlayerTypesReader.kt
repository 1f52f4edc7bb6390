/*
 * Function-typed adapter that builds a MyTeamsQuery.PlayerType from a ResponseReader by calling
 * PlayerType's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySitePlayerTypesReader : Function1<ResponseReader, MyTeamsQuery.PlayerType> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.PlayerType =
      MyTeamsQuery.PlayerType.invoke(reader)
}
