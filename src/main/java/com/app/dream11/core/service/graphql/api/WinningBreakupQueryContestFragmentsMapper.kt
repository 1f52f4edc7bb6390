/*
 * Stateless ResponseFieldMapper for WinningBreakupQuery.Contest.Fragments; map passes the reader
 * unchanged to that type's companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinningBreakupQueryContestFragmentsMapper : ResponseFieldMapper<WinningBreakupQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.Contest.Fragments =
        WinningBreakupQuery.Contest.Fragments.invoke(responseReader)
}
