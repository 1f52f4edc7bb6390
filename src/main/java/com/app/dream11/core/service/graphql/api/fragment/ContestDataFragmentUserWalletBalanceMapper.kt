/*
 * ResponseFieldMapper for UserWalletBalance; map forwards the response reader to the
 * UserWalletBalance constructor and returns the new object, keeping no state between calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.UserWalletBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentUserWalletBalanceMapper : ResponseFieldMapper<UserWalletBalance> {
    override fun map(responseReader: ResponseReader) = UserWalletBalance(
        responseReader
    )
}
