/*
 * A second ResponseFieldMapper for PlayerPreviewQuery.Data that behaves the same as
 * PlayerPreviewQueryDataMapper, since map only passes the reader to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.Data

class PlayerPreviewQueryResponseFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
