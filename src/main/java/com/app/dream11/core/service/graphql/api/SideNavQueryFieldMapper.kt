/*
 * Maps the top-level SideNavQuery response into SideNavQuery.Data by passing the root reader
 * unchanged to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SideNavQueryFieldMapper : ResponseFieldMapper<SideNavQuery.Data> {
  override fun map(responseReader: ResponseReader): SideNavQuery.Data =
      SideNavQuery.Data.invoke(responseReader)
}
