/*
 * Builds a Site from a ResponseReader by delegating to the Site companion invoke, usable wherever
 * a Function1 reader is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.OffersQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSiteFieldReader : Function1<ResponseReader, Site> {
  override fun invoke(reader: ResponseReader): Site = Site.invoke(reader)
}
