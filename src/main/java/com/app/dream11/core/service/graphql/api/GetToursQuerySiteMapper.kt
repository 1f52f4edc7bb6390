package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class GetToursQuerySiteMapper : ResponseFieldMapper<GetToursQuery.Site> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.Site(responseReader)
}
