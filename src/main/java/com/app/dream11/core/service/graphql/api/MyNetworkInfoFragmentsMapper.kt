/*
 * Implements ResponseFieldMapper for MyNetworkInfo.Fragments; map passes the reader to that type's
 * companion invoke, so the parsing rules live there, not here.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyNetworkInfoFragmentsMapper : ResponseFieldMapper<WinningBreakupQuery.MyNetworkInfo.Fragments> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.MyNetworkInfo.Fragments =
        WinningBreakupQuery.MyNetworkInfo.Fragments.invoke(responseReader)
}
