/*
 * ResponseFieldMapper for TeamsToRole that forwards the reader to TeamsToRole.invoke, which reads
 * the fields and builds the value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQueryTeamsToRoleCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.TeamsToRole> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.TeamsToRole =
      RolewisePreviewQuery.TeamsToRole.invoke(reader)
}
