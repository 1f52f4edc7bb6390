/*
 * Maps the site object of the tours response by handing the reader to the GetToursQuery.Site
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetToursQuerySiteMapper : ResponseFieldMapper<GetToursQuery.Site> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Site(responseReader)
}
