/*
 * Wraps the WithdrawalQuery.Me parser as a ResponseFieldMapper; map forwards the reader to
 * Me.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WithdrawalQueryMeMapper : ResponseFieldMapper<WithdrawalQuery.Me> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.Me =
      WithdrawalQuery.Me.invoke(responseReader)
}
