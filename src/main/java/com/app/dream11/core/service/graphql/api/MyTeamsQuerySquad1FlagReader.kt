/*
 * Function-typed adapter that builds a MyTeamsQuery.Flag1 from a ResponseReader by calling Flag1's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySquad1FlagReader : Function1<ResponseReader, MyTeamsQuery.Flag1> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Flag1 =
      MyTeamsQuery.Flag1.invoke(reader)
}
