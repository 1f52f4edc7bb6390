/*
 * Function object that turns an object-level ResponseReader into SideNavQuery.AwardEdge by
 * delegating straight to AwardEdge.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgesAwardEdgeObjectReader : Function1<ResponseReader, SideNavQuery.AwardEdge> {
  override fun invoke(reader: ResponseReader): SideNavQuery.AwardEdge =
      SideNavQuery.AwardEdge.invoke(reader)
}
