package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader

/**
 * Stateless singleton that converts a field reader into Site via its companion.
 */
internal object DataSiteFieldReader : Function1<FieldReader, Site> {
  override fun invoke(reader: FieldReader): Site = Site.invoke(reader)
}
