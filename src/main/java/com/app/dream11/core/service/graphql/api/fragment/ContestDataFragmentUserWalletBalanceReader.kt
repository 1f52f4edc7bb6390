/*
 * Stateless function object that creates a UserWalletBalance from a ResponseReader by handing the
 * reader to the UserWalletBalance constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.UserWalletBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestDataFragmentUserWalletBalanceReader :
    Function1<ResponseReader, UserWalletBalance> {
  override fun invoke(reader: ResponseReader): UserWalletBalance = UserWalletBalance(reader)
}
