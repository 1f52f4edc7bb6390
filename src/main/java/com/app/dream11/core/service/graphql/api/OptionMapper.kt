/*
 * Wraps the WithdrawalQuery.Option parser as a ResponseFieldMapper; map forwards the reader to
 * Option.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper : ResponseFieldMapper<WithdrawalQuery.Option> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.Option =
      WithdrawalQuery.Option.invoke(responseReader)
}
