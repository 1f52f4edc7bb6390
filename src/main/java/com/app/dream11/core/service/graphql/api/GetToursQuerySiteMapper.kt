package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Always constructs a Site from the reader and never yields the nullable result.
 */
class GetToursQuerySiteMapper : ResponseFieldMapper<GetToursQuery.Site?> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Site(responseReader)
}
