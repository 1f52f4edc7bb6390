/*
 * Lets Apollo map a response object to SideNavQuery.AwardEdge by passing the reader unchanged to
 * AwardEdge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AwardEdgeFieldMapper : ResponseFieldMapper<SideNavQuery.AwardEdge> {
  override fun map(responseReader: ResponseReader): SideNavQuery.AwardEdge =
      SideNavQuery.AwardEdge.invoke(responseReader)
}
