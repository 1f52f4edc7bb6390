package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Always constructs MyTours from the reader and never returns the nullable result.
 */
class GetToursQueryMyToursMapper : ResponseFieldMapper<GetToursQuery.MyTours?> {
  override fun map(responseReader: ResponseReader) = GetToursQuery.MyTours(responseReader)
}
