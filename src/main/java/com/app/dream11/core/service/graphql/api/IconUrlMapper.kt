/*
 * Wraps the WithdrawalQuery.IconUrl parser as a ResponseFieldMapper; map forwards the reader to
 * IconUrl.invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconUrlMapper : ResponseFieldMapper<WithdrawalQuery.IconUrl> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.IconUrl =
      WithdrawalQuery.IconUrl.invoke(responseReader)
}
