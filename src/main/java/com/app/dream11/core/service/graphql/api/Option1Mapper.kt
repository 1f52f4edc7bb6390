/*
 * Wraps the WithdrawalQuery.Option1 parser as a ResponseFieldMapper; map forwards the reader to
 * Option1.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Option1Mapper : ResponseFieldMapper<WithdrawalQuery.Option1> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.Option1 =
      WithdrawalQuery.Option1.invoke(responseReader)
}
