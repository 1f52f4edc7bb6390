/*
 * Lets Apollo map a response object to SideNavQuery.TotalBalance by passing the reader unchanged
 * to TotalBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalBalanceFieldMapper : ResponseFieldMapper<SideNavQuery.TotalBalance> {
  override fun map(responseReader: ResponseReader): SideNavQuery.TotalBalance =
      SideNavQuery.TotalBalance.invoke(responseReader)
}
