/*
 * Function object that reads SideNavQuery.Badges by passing the ResponseReader directly to
 * Badges.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeBadgesReader : Function1<ResponseReader, SideNavQuery.Badges> {
  override fun invoke(reader: ResponseReader): SideNavQuery.Badges =
      SideNavQuery.Badges.invoke(reader)
}
