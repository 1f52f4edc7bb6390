/*
 * ResponseFieldMapper for Site. Its map delegates entirely to Site.invoke, which reads the site
 * fields from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RolewisePreviewQuerySiteCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RolewisePreviewQuery.Site> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Site =
      RolewisePreviewQuery.Site.invoke(reader)
}
