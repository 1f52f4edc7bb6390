/*
 * Mapper counterpart for SquadSecond: implements ResponseFieldMapper by forwarding the
 * ResponseReader to SquadSecond.invoke, keeping no fields, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_SquadSecond_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.SquadSecond> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadSecond = ContestListForGroupQuery.SquadSecond.invoke(responseReader)
}
