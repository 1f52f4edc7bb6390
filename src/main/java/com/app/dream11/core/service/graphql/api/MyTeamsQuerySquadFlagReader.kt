/*
 * Function-typed adapter that builds a MyTeamsQuery.Flag from a ResponseReader by calling Flag's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySquadFlagReader : Function1<ResponseReader, MyTeamsQuery.Flag> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Flag =
      MyTeamsQuery.Flag.invoke(reader)
}
