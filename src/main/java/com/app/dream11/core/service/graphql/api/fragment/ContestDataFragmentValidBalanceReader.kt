/*
 * Singleton function object that turns a ResponseReader into a ValidBalance by calling the
 * ValidBalance constructor with it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.ValidBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentValidBalanceReader : Function1<ResponseReader, ValidBalance> {
  override fun invoke(reader: ResponseReader): ValidBalance = ValidBalance(reader)
}
