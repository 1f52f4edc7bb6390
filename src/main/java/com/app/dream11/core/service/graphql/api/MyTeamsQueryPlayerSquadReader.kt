/*
 * Function-typed adapter that builds a MyTeamsQuery.Squad1 from a ResponseReader by calling
 * Squad1's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryPlayerSquadReader : Function1<ResponseReader, MyTeamsQuery.Squad1> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Squad1 =
      MyTeamsQuery.Squad1.invoke(reader)
}
