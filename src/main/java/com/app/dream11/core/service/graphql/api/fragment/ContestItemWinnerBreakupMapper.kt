/*
 * Stateless ResponseFieldMapper adapter for WinnerBreakup that calls
 * ContestItem.WinnerBreakup.invoke; its result may be null, though the list reader's is not.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestItemWinnerBreakupMapper : ResponseFieldMapper<ContestItem.WinnerBreakup?> {
  override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup?
      = ContestItem.WinnerBreakup.invoke(responseReader)
}
