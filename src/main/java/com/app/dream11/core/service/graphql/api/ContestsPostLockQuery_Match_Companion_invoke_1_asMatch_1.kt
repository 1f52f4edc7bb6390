package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object ContestsPostLockQuery_Match_Companion_invoke_1_asMatch_1 :
    Function1<removeCancellable, ContestsPostLockQuery.AsMatch> {
  /**
   * Stateless; Match parses its asMatch value through this shared instance.
   */
  override fun invoke(reader: removeCancellable): ContestsPostLockQuery.AsMatch =
      ContestsPostLockQuery.AsMatch.invoke(reader)
}
