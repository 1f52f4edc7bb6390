/*
 * Reads one TeamsToRole list element. readObject enters the nested object, and TeamsToRole11 turns
 * its reader into a TeamsToRole.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryPlayerCompanionInvoke1TeamsToRole1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.TeamsToRole> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.TeamsToRole =
      reader.readObject(RolewisePreviewQueryPlayerCompanionInvoke1TeamsToRole11)
}
