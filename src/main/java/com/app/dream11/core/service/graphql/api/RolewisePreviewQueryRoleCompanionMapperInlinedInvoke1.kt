/*
 * Adapts Role.invoke to the ResponseFieldMapper interface, mapping a reader on a role object into
 * a RolewisePreviewQuery.Role.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryRoleCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.Role> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Role =
      RolewisePreviewQuery.Role.invoke(reader)
}
