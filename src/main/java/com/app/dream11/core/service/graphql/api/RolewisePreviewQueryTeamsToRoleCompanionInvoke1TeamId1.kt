/*
 * Reads one team-id list element as a nullable Int with the item reader's readInt.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQueryTeamsToRoleCompanionInvoke1TeamId1 :
    Function1<ResponseReader.ListItemReader, Int?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? = reader.readInt()
}
