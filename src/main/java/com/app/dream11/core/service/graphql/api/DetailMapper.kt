/*
 * Wraps the WithdrawalQuery.Detail parser as a ResponseFieldMapper; map forwards the reader to
 * Detail.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DetailMapper : ResponseFieldMapper<WithdrawalQuery.Detail> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.Detail =
      WithdrawalQuery.Detail.invoke(responseReader)
}
