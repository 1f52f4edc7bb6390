/*
 * Lets Apollo map a response object to SideNavQuery.Me by passing the reader unchanged to
 * Me.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeFieldMapper : ResponseFieldMapper<SideNavQuery.Me> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Me =
      SideNavQuery.Me.invoke(responseReader)
}
