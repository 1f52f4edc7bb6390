/*
 * Wraps Data.invoke in a ResponseFieldMapper; each map call passes the given reader to it and
 * keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryDataCompanionMapperInlined1 : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    val `Data`: Data = Data.invoke(responseReader)
    return `Data`
  }
}
