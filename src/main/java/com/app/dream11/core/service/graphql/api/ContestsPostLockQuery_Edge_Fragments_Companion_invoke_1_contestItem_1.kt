package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.removeCancellable

internal object ContestsPostLockQuery_Edge_Fragments_Companion_invoke_1_contestItem_1 :
    Function1<removeCancellable, ContestItem> {
  /**
   * Both Edge fragment objects call ContestItem.invoke, so a ContestItem change affects both.
   */
  override fun invoke(reader: removeCancellable): ContestItem = ContestItem.invoke(reader)
}
