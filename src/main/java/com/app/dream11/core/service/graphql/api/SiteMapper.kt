/*
 * Wraps MyMatchesCarouselQuery.Site.invoke in a ResponseFieldMapper so a reader positioned on a
 * Site yields that object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Site> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Site = MyMatchesCarouselQuery.Site.invoke(responseReader)
}
