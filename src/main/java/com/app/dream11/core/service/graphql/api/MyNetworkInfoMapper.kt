/*
 * ResponseFieldMapper for MyNetworkInfo; map hands the reader to the companion invoke, and the
 * class holds no fields, so instances keep no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyNetworkInfoMapper : ResponseFieldMapper<WinningBreakupQuery.MyNetworkInfo> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.MyNetworkInfo =
        WinningBreakupQuery.MyNetworkInfo.invoke(responseReader)
}
