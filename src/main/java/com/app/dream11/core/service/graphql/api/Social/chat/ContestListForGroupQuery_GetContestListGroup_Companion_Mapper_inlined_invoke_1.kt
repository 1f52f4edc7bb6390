/*
 * Adapts GetContestListGroup.invoke to Apollo's ResponseFieldMapper, so a ResponseReader can be
 * mapped into a GetContestListGroup wherever the library asks for a mapper rather than a function.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_GetContestListGroup_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.GetContestListGroup> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.GetContestListGroup = ContestListForGroupQuery.GetContestListGroup.invoke(responseReader)
}
