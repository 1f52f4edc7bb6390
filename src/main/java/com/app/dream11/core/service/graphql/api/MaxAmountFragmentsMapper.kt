/*
 * Exposes the WithdrawalQuery.MaxAmount.Fragments parser through Apollo's ResponseFieldMapper
 * interface; map delegates to Fragments.invoke, where the fragment fields are actually read.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MaxAmountFragmentsMapper : ResponseFieldMapper<WithdrawalQuery.MaxAmount.Fragments> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MaxAmount.Fragments =
      WithdrawalQuery.MaxAmount.Fragments.invoke(responseReader)
}
