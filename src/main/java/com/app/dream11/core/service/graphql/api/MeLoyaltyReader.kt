/*
 * Function object that reads SideNavQuery.Loyalty by passing the ResponseReader directly to
 * Loyalty.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeLoyaltyReader : Function1<ResponseReader, SideNavQuery.Loyalty> {
  override fun invoke(reader: ResponseReader): SideNavQuery.Loyalty =
      SideNavQuery.Loyalty.invoke(reader)
}
