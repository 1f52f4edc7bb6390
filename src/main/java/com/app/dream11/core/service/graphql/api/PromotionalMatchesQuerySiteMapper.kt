/*
 * Adapts Site.invoke to the ResponseFieldMapper interface so a Site can be read wherever a mapper
 * object is needed; the parsing rules stay in Site.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Site
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQuerySiteMapper : ResponseFieldMapper<Site> {
  override fun map(responseReader: ResponseReader): Site = Site.invoke(responseReader)
}
