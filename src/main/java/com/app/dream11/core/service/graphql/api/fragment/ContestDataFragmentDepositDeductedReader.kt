/*
 * Singleton Function1 that produces a DepositDeducted from a ResponseReader and leaves every field
 * read to the DepositDeducted constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.DepositDeducted
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentDepositDeductedReader : Function1<ResponseReader, DepositDeducted>
    {
  override fun invoke(reader: ResponseReader): DepositDeducted = DepositDeducted(reader)
}
