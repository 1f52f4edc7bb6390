/*
 * Maps a ResponseReader into ContestListForGroupQuery.Data via Data.invoke; it behaves the same as
 * the separate Data companion mapper class.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_responseFieldMapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data = ContestListForGroupQuery.Data.invoke(responseReader)
}
