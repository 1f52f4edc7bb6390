/*
 * Exposes the WithdrawalQuery.MaxIWAmount.Fragments parser through Apollo's ResponseFieldMapper
 * interface; map delegates to Fragments.invoke, which reads the fragment fields and returns the
 * result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MaxIWAmountFragmentsMapper : ResponseFieldMapper<WithdrawalQuery.MaxIWAmount.Fragments> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MaxIWAmount.Fragments =
      WithdrawalQuery.MaxIWAmount.Fragments.invoke(responseReader)
}
