/*
 * Apollo ResponseFieldMapper for AllPromotion; map does no field reading itself and leaves all
 * parsing to the AllPromotion constructor that takes a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.app.dream11.core.service.graphql.api.fragment.ContestDataFragment.AllPromotion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestDataFragmentAllPromotionMapper : ResponseFieldMapper<AllPromotion> {
    override fun map(responseReader: ResponseReader) = AllPromotion(
        responseReader
    )
}
