/*
 * Lets SquadFirst.invoke serve as a ResponseFieldMapper: map passes the ResponseReader straight
 * through and returns the resulting SquadFirst without further handling.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_SquadFirst_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.SquadFirst> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.SquadFirst = ContestListForGroupQuery.SquadFirst.invoke(responseReader)
}
