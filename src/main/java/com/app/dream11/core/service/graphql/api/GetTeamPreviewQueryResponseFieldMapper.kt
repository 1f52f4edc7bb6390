package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Top-level response mapper; it has the same body as GetTeamPreviewQueryDataMapper.
 */
class GetTeamPreviewQueryResponseFieldMapper : ResponseFieldMapper<GetTeamPreviewQuery.Data> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Data {
    return GetTeamPreviewQuery.Data(responseReader)
  }
}
