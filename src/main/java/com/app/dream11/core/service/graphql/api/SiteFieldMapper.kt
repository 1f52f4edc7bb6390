/*
 * Adapts OffersQuery.Site to Apollo's ResponseFieldMapper, building each Site by passing the
 * reader to Site.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteFieldMapper : ResponseFieldMapper<OffersQuery.Site> {
  override fun map(responseReader: ResponseReader): OffersQuery.Site = OffersQuery.Site.invoke(responseReader)
}
