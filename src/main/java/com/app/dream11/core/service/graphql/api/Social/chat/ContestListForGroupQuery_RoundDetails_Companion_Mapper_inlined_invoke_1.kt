/*
 * Wraps RoundDetails.invoke as a ResponseFieldMapper so a ResponseReader can be mapped into
 * RoundDetails; the mapper holds no state, so instances are interchangeable.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_RoundDetails_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.RoundDetails> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.RoundDetails = ContestListForGroupQuery.RoundDetails.invoke(responseReader)
}
