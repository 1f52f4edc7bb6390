/*
 * Maps a ResponseReader to the query's Data result by calling Data.invoke; the mapper keeps no
 * state between calls, so instances are interchangeable.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_Data_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.Data> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Data = ContestListForGroupQuery.Data.invoke(responseReader)
}
