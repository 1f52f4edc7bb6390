/*
 * Lets Apollo map a response object to SideNavQuery.Badges by passing the reader unchanged to
 * Badges.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BadgesFieldMapper : ResponseFieldMapper<SideNavQuery.Badges> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Badges =
      SideNavQuery.Badges.invoke(responseReader)
}
