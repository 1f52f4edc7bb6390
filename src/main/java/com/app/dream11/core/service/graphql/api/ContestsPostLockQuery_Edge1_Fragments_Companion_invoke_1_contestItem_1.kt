package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.removeCancellable

internal object ContestsPostLockQuery_Edge1_Fragments_Companion_invoke_1_contestItem_1 :
    Function1<removeCancellable, ContestItem> {
  /**
   * Identical to the Edge version; both build a ContestItem through ContestItem.invoke.
   */
  override fun invoke(reader: removeCancellable): ContestItem = ContestItem.invoke(reader)
}
