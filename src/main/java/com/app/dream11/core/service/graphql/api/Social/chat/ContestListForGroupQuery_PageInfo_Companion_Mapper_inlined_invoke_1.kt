/*
 * Adapts PageInfo.invoke to the ResponseFieldMapper interface; map forwards the given
 * ResponseReader and returns the PageInfo built from it, holding no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_PageInfo_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.PageInfo = ContestListForGroupQuery.PageInfo.invoke(responseReader)
}
