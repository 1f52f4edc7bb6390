package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class GetToursQueryMyToursMapper : ResponseFieldMapper<GetToursQuery.MyTours> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.MyTours(responseReader)
}
