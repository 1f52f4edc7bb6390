/*
 * ResponseFieldMapper for WinningBreakupQuery.Data; map forwards the response reader to Data's
 * companion invoke and returns the value it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinningBreakupQueryResponseFieldMapper : ResponseFieldMapper<WinningBreakupQuery.Data> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.Data =
        WinningBreakupQuery.Data.invoke(responseReader)
}
