/*
 * Adapts Contest's invoke factory to Apollo's ResponseFieldMapper interface, so a response reader
 * can be turned into a Contest object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestListForGroupQuery_Contest_Companion_Mapper_inlined_invoke_1 : ResponseFieldMapper<ContestListForGroupQuery.Contest> {
    override fun map(responseReader: ResponseReader): ContestListForGroupQuery.Contest = ContestListForGroupQuery.Contest.invoke(responseReader)
}
