/*
 * Function object that builds SideNavQuery.Me from a ResponseReader by delegating to Me.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMeReader : Function1<ResponseReader, SideNavQuery.Me> {
  override fun invoke(reader: ResponseReader): SideNavQuery.Me =
      SideNavQuery.Me.invoke(reader)
}
