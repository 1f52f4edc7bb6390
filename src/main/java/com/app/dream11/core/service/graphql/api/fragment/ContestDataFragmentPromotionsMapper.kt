/*
 * ResponseFieldMapper for Promotions whose map passes the response reader to the Promotions
 * constructor and returns the result unchanged.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.Promotions
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentPromotionsMapper : ResponseFieldMapper<Promotions> {
    override fun map(responseReader: ResponseReader) = Promotions(
        responseReader
    )
}
