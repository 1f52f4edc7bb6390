/*
 * Wraps SideNavQuery.TotalBalance.invoke as a function object, usable wherever a
 * ResponseReader-to-TotalBalance lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountTotalBalanceReader : Function1<ResponseReader, SideNavQuery.TotalBalance> {
  override fun invoke(reader: ResponseReader): SideNavQuery.TotalBalance =
      SideNavQuery.TotalBalance.invoke(reader)
}
