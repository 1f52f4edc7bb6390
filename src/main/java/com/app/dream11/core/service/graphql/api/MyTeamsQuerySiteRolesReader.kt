/*
 * Function-typed adapter that builds a MyTeamsQuery.Role from a ResponseReader by calling Role's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQuerySiteRolesReader : Function1<ResponseReader, MyTeamsQuery.Role> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Role =
      MyTeamsQuery.Role.invoke(reader)
}
