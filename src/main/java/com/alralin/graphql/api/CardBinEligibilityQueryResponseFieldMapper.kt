package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Response field mapper used to map query data to Data class
 */
class CardBinEligibilityQueryResponseFieldMapper : ResponseFieldMapper<CardBinEligibilityQuery.Data> {
    /**
     * All field parsing is delegated to the Data constructor.
     */
    override fun map(responseReader: ResponseReader): CardBinEligibilityQuery.Data = CardBinEligibilityQuery.Data(responseReader)
}
