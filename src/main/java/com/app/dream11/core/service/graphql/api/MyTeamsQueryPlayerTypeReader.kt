/*
 * Function-typed adapter that builds a MyTeamsQuery.Type from a ResponseReader by calling Type's
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsQueryPlayerTypeReader : Function1<ResponseReader, MyTeamsQuery.Type> {
  override fun invoke(reader: ResponseReader): MyTeamsQuery.Type =
      MyTeamsQuery.Type.invoke(reader)
}
