/*
 * ResponseFieldMapper for Balance whose map forwards the ResponseReader to the Balance
 * constructor, so any parsing rules live in that constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Balance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentBalanceMapper : ResponseFieldMapper<Balance> {
    override fun map(responseReader: ResponseReader) = Balance(
        responseReader
    )
}
