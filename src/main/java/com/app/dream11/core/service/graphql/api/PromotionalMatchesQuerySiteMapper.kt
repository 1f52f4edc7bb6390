package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Site
import o.ResponseMapper
import o.ResponseReader

class PromotionalMatchesQuerySiteMapper : ResponseMapper<Site> {
  /**
   * Reading of every Site field is left to Site.invoke.
   */
  override fun map(responseReader: ResponseReader): Site = Site.invoke(responseReader)
}
