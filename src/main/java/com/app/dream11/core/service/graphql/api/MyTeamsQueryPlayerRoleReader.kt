/*
 * Function-typed adapter that builds a MyTeamsQuery.Role1 from a ResponseReader by calling Role1's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryPlayerRoleReader : Function1<ResponseReader, MyTeamsQuery.Role1> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Role1 =
      MyTeamsQuery.Role1.invoke(reader)
}
