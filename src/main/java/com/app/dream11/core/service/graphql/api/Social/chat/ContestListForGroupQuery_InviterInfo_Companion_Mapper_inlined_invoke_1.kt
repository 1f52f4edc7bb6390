/*
 * Adapts InviterInfo.invoke to the ResponseFieldMapper interface, so Apollo can map a
 * ResponseReader into an InviterInfo wherever a mapper object is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_InviterInfo_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.InviterInfo> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.InviterInfo = ContestListForGroupQuery.InviterInfo.invoke(responseReader)
}
