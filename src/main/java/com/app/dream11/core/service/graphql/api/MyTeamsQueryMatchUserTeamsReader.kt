/*
 * Function-typed adapter that builds a MyTeamsQuery.UserTeam from a ResponseReader by calling
 * UserTeam's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryMatchUserTeamsReader : Function1<ResponseReader, MyTeamsQuery.UserTeam> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.UserTeam =
      MyTeamsQuery.UserTeam.invoke(reader)
}
