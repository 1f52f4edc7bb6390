/*
 * Singleton function object that turns a ResponseReader into a Balance by calling the Balance
 * constructor with that reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Balance
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentBalanceReader : Function1<ResponseReader, Balance> {
  override fun invoke(reader: ResponseReader): Balance = Balance(reader)
}
