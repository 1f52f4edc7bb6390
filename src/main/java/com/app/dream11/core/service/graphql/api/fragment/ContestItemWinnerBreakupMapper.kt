package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Nullable here, though ContestItemWinnerBreakupReader declares WinnerBreakup non-null.
 */
class ContestItemWinnerBreakupMapper : ResponseMapper<ContestItem.WinnerBreakup?> {
  override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup?
      = ContestItem.WinnerBreakup.invoke(responseReader)
}
