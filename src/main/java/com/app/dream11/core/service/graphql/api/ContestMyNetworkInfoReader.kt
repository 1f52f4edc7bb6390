/*
 * Singleton function object that builds MyNetworkInfo by forwarding the response reader to its
 * companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestMyNetworkInfoReader : (ResponseReader) -> WinningBreakupQuery.MyNetworkInfo {
  override fun invoke(reader: ResponseReader): WinningBreakupQuery.MyNetworkInfo =
        WinningBreakupQuery.MyNetworkInfo.invoke(reader)
}
