/*
 * ResponseFieldMapper for PrizeAmount; map passes the response reader into the PrizeAmount
 * constructor and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.PrizeAmount
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentPrizeAmountMapper : ResponseFieldMapper<PrizeAmount> {
    override fun map(responseReader: ResponseReader) = PrizeAmount(
        responseReader
    )
}
