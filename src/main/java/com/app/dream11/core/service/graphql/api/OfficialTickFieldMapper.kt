/*
 * Lets Apollo map a response object to SideNavQuery.OfficialTick by passing the reader unchanged
 * to OfficialTick.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OfficialTickFieldMapper : ResponseFieldMapper<SideNavQuery.OfficialTick> {
  override fun map(responseReader: ResponseReader): SideNavQuery.OfficialTick =
      SideNavQuery.OfficialTick.invoke(responseReader)
}
