/*
 * Maps a whole response to Data by delegating to Data.invoke; it has no state, so one instance can
 * serve any number of responses.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryResponseFieldMapperInlined1 : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    val `Data`: Data = Data.invoke(responseReader)
    return `Data`
  }
}
