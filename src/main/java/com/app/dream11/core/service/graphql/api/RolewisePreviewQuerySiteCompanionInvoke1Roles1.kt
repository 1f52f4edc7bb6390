/*
 * Reads one Role from a roles list. readObject on the item reader enters the element, and Roles11
 * parses it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQuerySiteCompanionInvoke1Roles1 :
    Function1<ResponseReader.ListItemReader, RolewisePreviewQuery.Role> {
  override fun invoke(reader: ResponseReader.ListItemReader): RolewisePreviewQuery.Role =
      reader.readObject(RolewisePreviewQuerySiteCompanionInvoke1Roles11)
}
