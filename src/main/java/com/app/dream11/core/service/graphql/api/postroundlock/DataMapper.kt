/*
 * Maps a ResponseReader to the top-level HeadToHeadRematchQuery.Data result by passing the reader
 * to the Data constructor, which reads the fields.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Data

class DataMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
