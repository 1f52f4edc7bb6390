/*
 * readObject callback for Roles1 that builds a Role from the nested object's reader through
 * Role.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolewisePreviewQuerySiteCompanionInvoke1Roles11 :
    Function1<ResponseReader, RolewisePreviewQuery.Role> {
  override fun invoke(reader: ResponseReader): RolewisePreviewQuery.Role =
      RolewisePreviewQuery.Role.invoke(reader)
}
