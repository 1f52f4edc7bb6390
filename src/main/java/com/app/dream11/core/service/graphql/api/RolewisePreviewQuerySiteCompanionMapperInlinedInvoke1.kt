package com.app.dream11.core.service.graphql.api

import o.FieldMapper
import o.ResponseReader

class RolewisePreviewQuerySiteCompanionMapperInlinedInvoke1 : FieldMapper<RolewisePreviewQuery.Site> {
  override fun map(reader: ResponseReader): RolewisePreviewQuery.Site =
      RolewisePreviewQuery.Site.invoke(reader)
}
