/*
 * Turns an Apollo response reader into the query's Data object by passing the reader to the Data
 * constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTeamPreviewQueryDataMapper : ResponseFieldMapper<GetTeamPreviewQuery.Data> {
  override fun map(responseReader: ResponseReader): GetTeamPreviewQuery.Data {
    return GetTeamPreviewQuery.Data(responseReader)
  }
}
